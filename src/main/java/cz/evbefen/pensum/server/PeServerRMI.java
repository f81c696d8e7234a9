package cz.evbefen.pensum.server;

import cz.evbefen.medulla.common.MeConfig;
import cz.evbefen.medulla.common.MeDefine;
import cz.evbefen.medulla.server.MeServerRMI;
import cz.evbefen.pensum.common.PensumContext;
import cz.evbefen.pensum.factory.PensumRMI;
import cz.evbefen.pensum.gener.PeJob;
import cz.evbefen.pensum.gener.PeProduct;
import cz.evbefen.pensum.gener.PeRunOperation;
import cz.evbefen.pensum.gener.PeRunPart;
import cz.evbefen.pensum.gener.PeRunProduct;
import cz.evbefen.pensum.gener.PeSessionArray;

import java.rmi.Naming;
import java.rmi.RMISecurityManager;
import java.rmi.RemoteException;

public class PeServerRMI extends MeServerRMI implements PensumRMI
{
    // Konstruktor
    public PeServerRMI() throws RemoteException
    {
      // Runs before the session array is created. The context must already exist, which main
      // ensures by calling CreateInstance before construction.
      super();

      // DataMachine je uz inicializovana
      m_arrSess = PeSessionArray.createInstance();
    }

    public static void main(String[] args)
    {
    	// Create and install a security manager
    	if (System.getSecurityManager() == null) {
    	    // A manager installed earlier by the host is kept. One is installed only when none is
    	    // set.
    	    System.setSecurityManager(new RMISecurityManager());
    	}

    	// Vytvorim DataMachine, nastavim parametry
    	PensumContext.CreateInstance("pensum.cfg",MeDefine.DEF_DATAMACHINE_SQL);

    	// Any failure, including a missing config value or a failed rebind, is only printed. main
    	// then returns with nothing bound.
    	try {
            // Definice zaznamu v NameService
    		String strName =
    				PensumContext.getConfParam(MeConfig.REMOTESERVER)
    		    +
    		    PensumContext.getConfParam(MeConfig.REMOTECLASS);

    		// Vytvorim vnitrni objekt odpovidajici specifikaci RMI protokolu
    		PensumRMI pensumRMI = new PeServerRMI();

    		// Zaregistruji ho
    		Naming.rebind( strName , pensumRMI);

    		// rebind replaces an earlier object bound under the same name instead of failing.
    		System.out.println("Remote Message bound");
    	    } catch (Exception e) {
    	    	System.err.println("RemoteMessage exception: "+e.getMessage());
    	    }
    	}

    /*************************************************/
    /**  Metody navic k PensumRMI                   **/
    /**                                             **/
    /*************************************************/

    // Priradi produkt k produkci
    // Vraci true v pripade uspechu
    public boolean AddProduct(int nSessionID , PeJob pJob , PeProduct pProduct)
    {
      CheckSession(nSessionID);

      // Log
      if(m_bLogClient)
      {
          // getID is called on the arguments only when logging is on. A null argument throws here
          // only in that case.
          String sLog = "AddProduct(PeJob ["+pJob.getID()+"], PeProduct ["+pProduct.getID()+"]";
          SaveLog(nSessionID , sLog);
      }

      PensumContext.StartTransaction();

      // Because of the short-circuit, Commit is reached only when AddProduct returns true. The
      // result is true only if both return true; otherwise, or on an error, the transaction is
      // rolled back.
      boolean bOK = false;
      try {
        return bOK = (PensumContext.GetRunMachine().AddProduct(nSessionID , pJob , pProduct) && PensumContext.Commit() );
      } finally {
        if (!bOK) PensumContext.RollBack();
      }
    }

    // Nastavi Stav produktu v produkci
    // Vraci true v pripade uspechu
    public boolean SetStavProduct(int nSessionID , PeRunProduct pRunProduct , int nStav)
    {
      CheckSession(nSessionID);

      // Log
      if(m_bLogClient)
      {
          String sLog = "SetStavProduct(PeRunProduct ["+pRunProduct.getID()+"], nStav ["+nStav+"]";
          SaveLog(nSessionID , sLog);
      }

      PensumContext.StartTransaction();

      boolean bOK = false;
      try {
        return bOK = (PensumContext.GetRunMachine().SetStavProduct(nSessionID , pRunProduct , nStav) && PensumContext.Commit() );
      } finally {
        if (!bOK) PensumContext.RollBack();
      }
    }

    // Nastavi Stav dilu v produkci
    // Vraci true v pripade uspechu
    public boolean SetStavPart(int nSessionID , PeRunPart pRunPart , int nStav)
    {
      CheckSession(nSessionID);

      // Log
      if(m_bLogClient)
      {
          String sLog = "SetStavPart(PeRunPart ["+pRunPart.getID()+"], nStav ["+nStav+"]";
          SaveLog(nSessionID , sLog);
      }

      PensumContext.StartTransaction();

      boolean bOK = false;
      try {
        return bOK = (PensumContext.GetRunMachine().SetStavPart(nSessionID , pRunPart  , nStav) && PensumContext.Commit() );
      } finally {
        if (!bOK) PensumContext.RollBack();
      }
    }

    // Nastavi Stav operace v produkci
    // Vraci true v pripade uspechu
    public boolean SetStavOper(int nSessionID , PeRunOperation pRunOperation , int nStav)
    {
      CheckSession(nSessionID);

      // Log
      if(m_bLogClient)
      {
          String sLog = "SetStavOper(PeRunOperation ["+pRunOperation.getID()+"], nStav ["+nStav+"]";
          SaveLog(nSessionID , sLog);
      }

      PensumContext.StartTransaction();

      boolean bOK = false;
      try {
        return bOK = (PensumContext.GetRunMachine().SetStavOper(nSessionID , pRunOperation  , nStav) && PensumContext.Commit() );
      } finally {
        if (!bOK) PensumContext.RollBack();
      }
    }
}
