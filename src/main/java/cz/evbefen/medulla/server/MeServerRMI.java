/*
 * Serves the remote data interface by checking the caller's session, optionally logging the call,
 * and delegating to the machine from MedullaContext. Sessions enter m_arrSess only through
 * LoadSession, and LoadDataRMI, LoadArrayRMI, SaveTrans and AddSequenceID each call CheckSession
 * first. SaveLog and LoadSession run inside a server transaction that is rolled back unless commit
 * returned true. m_arrSess has to be assigned before any call, since the constructor leaves it
 * unset.
 */
package cz.evbefen.medulla.server;

import cz.evbefen.lubosslib.LException;
import cz.evbefen.medulla.common.MeConfig;
import cz.evbefen.medulla.common.MeDataTest;
import cz.evbefen.medulla.common.MeDefine;
import cz.evbefen.medulla.common.MePodminka;
import cz.evbefen.medulla.common.MedullaContext;
import cz.evbefen.medulla.data.MeArray;
import cz.evbefen.medulla.data.MeItem;
import cz.evbefen.medulla.data.MeSession;
import cz.evbefen.medulla.factory.MedullaRMI;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Collection;

public class MeServerRMI extends UnicastRemoteObject implements MedullaRMI
{
	/**
	 * Refreshed at each LoadSession from DEBUG_CLIENT; only the exact text "TRUE" enables call
	 * logging.
	 */
	public boolean m_bLogClient = false;
	public MeArray m_arrSess;

	public MeServerRMI() throws RemoteException
	{
	}

	public boolean SaveLog(int nSessionID, String sLog)
	{
		// An unknown session ID returns false without opening a transaction.
		MeSession sess = (MeSession) m_arrSess.getItemByID(nSessionID);
		if (sess == null)
			return false;
		MedullaContext.StartTransaction();
		boolean bOK = false;
		try
		{
			sess.saveLog(sLog);
			// bOK becomes true only when commit succeeds; an exception or a false commit leaves it
			// false for the rollback below.
			return bOK = MedullaContext.Commit();
		}
		finally
		{
			// chyba nesmi nechat transakci serveru otevrenou
			if (!bOK)
				MedullaContext.RollBack();
		}
	}

	public MeDataTest sendTest(MeDataTest message)
	{
		return MedullaContext.GetMachine().sendTest(message);
	}

	public MeSession LoadSession(String sLogin, String sPassword)
	{
		MedullaContext.StartTransaction();
		boolean bOK = false;
		MeSession sesna;
		try
		{
			// A null session is still committed; only a non-null one is registered and listed.
			sesna = MedullaContext.GetMachine().LoadSession(sLogin,
					sPassword);
			if (sesna != null)
			{
				MedullaContext.Register(sesna);
				m_arrSess.addItem(sesna);
			}
			bOK = MedullaContext.Commit();
		}
		finally
		{
			if (!bOK)
				MedullaContext.RollBack();
		}
		// The status is set after commit, outside the transaction.
		if (sesna != null)
			sesna.setStatus(MeDefine.DEF_STATUS_LOAD);
		m_bLogClient = MedullaContext.getConfParam(MeConfig.DEBUG_CLIENT).equals(
				"TRUE");
		return sesna;

	}

	public MeArray GetActualSessions()
	{
		return m_arrSess;
	}

	public boolean IsValidSession(int nSessionID)
	{
		MeSession sess = (MeSession) m_arrSess.getItemByID(nSessionID);
		// A listed session still has to report itself valid.
		return sess != null && sess.isValid();
	}

	/** Data se vydaji a ukladaji jen pro platnou session z LoadSession */
	protected void CheckSession(int nSessionID)
	{
		if (!IsValidSession(nSessionID))
			throw new LException(getClass(), "Neplatna session [" + nSessionID + "]");
	}

	public MeItem LoadDataRMI(int nSessionID, MeItem item, int nID)
	{
		CheckSession(nSessionID);
		if (m_bLogClient)
		{
			String sLog = "LoadDataRMI(" + item.getClass().getName() + ", ["
					+ nID + "]";
			SaveLog(nSessionID, sLog);
		}
		// The item is filled in place and returned; false from the machine becomes null for the
		// client.
		if (MedullaContext.GetMachine().LoadData(nSessionID, item, nID))
			return item;
		return null;
	}

	public MeArray LoadArrayRMI(int nSessionID, MeArray arrayItem,
			MePodminka podminka)
	{
		CheckSession(nSessionID);
		if (m_bLogClient)
		{
			String sLog = "LoadArrayRMI(" + arrayItem.getClass().getName()
					+ ", "
					+ (podminka == null ? "null" : podminka.getClass().getName())
					+ "[" + (podminka == null ? "null" : podminka.GetSQLQuery())
					+ "])";
			SaveLog(nSessionID, sLog);
		}
		// The same array is cleared and refilled by the machine, then returned, or null on false.
		if (MedullaContext.GetMachine().LoadArray(nSessionID, arrayItem,
				podminka))
			return arrayItem;
		return null;
	}

	public boolean SaveTrans(int nSessionID, Collection arrTransData)
	{
		CheckSession(nSessionID);
		if (m_bLogClient)
		{
			SaveLog(nSessionID, "SaveTrans(" + arrTransData.size() + ")");
		}
		return MedullaContext.GetMachine().SaveTrans(nSessionID, arrTransData);
	}

	public int AddSequenceID(int nSessionID, MeItem item)
	{
		CheckSession(nSessionID);
		if (m_bLogClient)
		{
			SaveLog(nSessionID, "AddSequenceID(" + item.getClass().getName()
					+ ")");
		}
		return MedullaContext.GetMachine().AddSequenceID(nSessionID, item);
	}
}
