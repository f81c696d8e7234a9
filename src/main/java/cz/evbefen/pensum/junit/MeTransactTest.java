/*
 * Runs JUnit checks of transaction calls on the SQL data machine. The SQL test sets up
 * PensumContext and takes three PeJob instances. It then changes two job descriptions and a job
 * name between StartTransaction, Commit and RollBack calls. The RMI test only prints its heading.
 */
package cz.evbefen.pensum.junit;

import cz.evbefen.medulla.common.MeDefine;
import cz.evbefen.pensum.common.PensumContext;
import cz.evbefen.pensum.gener.PeJob;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

public class MeTransactTest extends TestCase
{
    public static void main(String args[])
    {
        junit.textui.TestRunner.run(suite());
    }

    public static Test suite()
    {
        return new TestSuite(MeTransactTest.class);
    }

    public void testMeDataMachineSQL()
    {
        System.out.println("Test transakci na MeDataMachineSQL");

        PensumContext.CreateInstance( "penclient.cfg" , MeDefine.DEF_DATAMACHINE_SQL , "lc" , "" );

        PeJob pJobMod1 = PeJob.createInstance(3);
        PeJob pJobMod2 = PeJob.createInstance(11);
        PeJob pJobNovy1 = PeJob.createInstance();

        PensumContext.StartTransaction();

        // The second StartTransaction comes before any Commit, so the next Commit and the RollBack
        // pair with inner calls, and the last Commit pairs with this outer one.
        PensumContext.StartTransaction();

        pJobMod1.setJoPopis("Zmena jak 888 svine");

        PensumContext.Commit();

        PensumContext.StartTransaction();

        pJobMod2.setJoPopis("Zmena jak QQQ svine");
        PensumContext.RollBack();


        pJobNovy1.setJoJmeno("dekdeok");
        PensumContext.Commit();
    }

    public void testMeDataMachineRMI()
    {
        System.out.println("Test transakci na MeDataMachineRMI");
    }
}
