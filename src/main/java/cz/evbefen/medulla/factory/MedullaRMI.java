package cz.evbefen.medulla.factory;

import cz.evbefen.medulla.common.MeDataTest;
import cz.evbefen.medulla.common.MePodminka;
import cz.evbefen.medulla.data.MeArray;
import cz.evbefen.medulla.data.MeItem;
import cz.evbefen.medulla.data.MeSession;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Collection;

public interface MedullaRMI extends Remote
{
	// Test, zda je vytvorena instance
	public MeDataTest sendTest(MeDataTest data) throws RemoteException;
	/**
	 * Vytvoreni nove session, pokud je spravne autentifikovano mel by server
	 * vratit session, jinak chybu
	 */
	public MeSession LoadSession(String sLogin, String sPswd)
	    throws RemoteException;

	/**
	 * Test platnosti session
	 */
	public boolean IsValidSession(int nSessionID) throws RemoteException;

	/** Vrati aktualni session */
	MeArray GetActualSessions() throws RemoteException;

	/**
	 * Nacte jednu polozku zadaneho typu z DB podle zadaneho ID
	 */
	MeItem LoadDataRMI(int nSessionID, MeItem item, int nID)
	    throws RemoteException;

	/**
	 * Nacte pole podle typu instance, ve ktere je schovana a podle podminky
	 */
	MeArray LoadArrayRMI(int nSessionID, MeArray itemObj, MePodminka podminka)
	    throws RemoteException;

	/**
	 * Ulozi data podle zadane transakce
	 */
	boolean SaveTrans(int nSessionID, Collection arrTransData)
	    throws RemoteException;

	/**
	 * Vrati dalsi ID ze sekvence pro zadany item
	 */
	public int AddSequenceID(int nSessionID, MeItem itm) throws RemoteException;

}
