/*
 * Checks the run machine and job loading from the console, with an SQL data machine set up from
 * MySQL parameters. Setup runs first, then three printed steps follow: a MeDataTest round trip
 * through sendTest, a single PeJob loaded by 1, and a PeJobArray loaded by a MePodminka condition
 * on pejob_id.
 */
package cz.evbefen.pensum.server;

import cz.evbefen.medulla.common.MeDataTest;
import cz.evbefen.medulla.common.MeDefine;
import cz.evbefen.medulla.common.MePodminka;
import cz.evbefen.pensum.common.PensumContext;
import cz.evbefen.pensum.factory.PeDataMachineSQL;
import cz.evbefen.pensum.gener.PeJob;
import cz.evbefen.pensum.gener.PeJobArray;
import cz.evbefen.pensum.gener.PeParamSQL_MySQL;

public class TestPeServerRMI
{
    public static void main(String[] args)
    {
    	PeDataMachineSQL.CreateInstance(PeParamSQL_MySQL.createInstance());

    	// Vytvorim DataMachine, nastavim parametry
    	PensumContext.CreateInstance("pensum.cfg",MeDefine.DEF_DATAMACHINE_SQL);

    	// Test jednoducheho spojeni
    	MeDataTest pVstup = new MeDataTest(5 , "BOB");
    	System.out.println("-- Proste spojeni -----------------------------------");
    	System.out.println("  Vstup  ["+pVstup.GetID()+"]["+pVstup.GetName()+"]");
    	// Output is printed with the same getters as the input, so the two lines can be compared
    	// side by side.
    	MeDataTest pVystup = PensumContext.GetRunMachine().sendTest(pVstup);
    	System.out.println("  Vystup  ["+pVystup.GetID()+"]["+pVystup.GetName()+"]");

    	// Nacteni jednoho prvku
    	System.out.println("-- Jeden prvek --------------------------------------");
    	PeJob pJob = PeJob.createInstance();
    	pJob.load(1);
    	// Only parameters 0 and 1 are printed, as names here and as string values on the next
    	// line.
    	System.out.println("[ID] ["+pJob.getParam(0).GetName()+"]["+pJob.getParam(1).GetName()+"]");
    	System.out.println("["+pJob.getID()+"]["+pJob.getParam(0).GetString()+"]["+pJob.getParam(1).GetString()+"]");

    	// Nacteni pole
    	System.out.println("-- Pole ---------------------------------------------");
    	PeJobArray pJobArray = PeJobArray.createInstance();
    	pJobArray.loadArray(MePodminka.createInstance("pejob_id" , 2 , "0"));
    	// An empty array prints nothing, not even the header, since the header line is printed
    	// inside the loop only at index 0.
    	for(int i = 0 ; i < pJobArray.size() ; i++)
    	{
    		pJob = (PeJob) pJobArray.getItem(i);
    		// Hlavicka jen pred prvnim radkem
    		if(i == 0)
    		{
    			System.out.println("[ID] ["+pJob.getParam(0).GetName()+"]["+pJob.getParam(1).GetName()+"]");
    		}
    		System.out.println("["+pJob.getID()+"]["+pJob.getParam(0).GetString()+"]["+pJob.getParam(1).GetString()+"]");
    	}
    }

}
