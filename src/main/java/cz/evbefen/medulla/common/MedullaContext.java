/*
 * Static front for one MeContext held in m_PenContext. Configuration, session, resource,
 * transaction and loading calls are forwarded to it, and the log methods use log4j loggers named
 * after the given class. Nothing in this class assigns m_PenContext, so it has to be set before
 * any forwarding method runs, or those calls throw NullPointerException.
 */
package cz.evbefen.medulla.common;

import cz.evbefen.medulla.data.MeArray;
import cz.evbefen.medulla.data.MeItem;
import cz.evbefen.medulla.data.MeSession;
import cz.evbefen.medulla.factory.MeDataMachine;

import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;

public class MedullaContext {

	protected static MeContext m_PenContext = null;

	public static String getConfParam(String sParam) {
		return m_PenContext.GetConf().getParam(sParam);
	}

	public static MeSession GetSession() {
		return m_PenContext.GetSession();
	}
	
	/**
	 * Returns -1 when the context has no session, which is also the ID passed to the data machine
	 * in that case.
	 */
	public static int GetSessionID() {
		if (m_PenContext.GetSession() == null)
			return -1;
		
		return m_PenContext.GetSession().getID();
	}

	public static String getRes(String sName) {
		return m_PenContext.GetRes(sName);
	}

	public static MeDataMachine GetMachine() {
		return m_PenContext.GetMachine();
	}

	public static boolean StartTransaction() {
		return m_PenContext.StartTransaction();
	}

	public static boolean RollBack() {
		return m_PenContext.RollBack();
	}

	public static boolean Commit() {
		return m_PenContext.Commit();
	}

	public static	boolean Register(MeItem item) {
		return m_PenContext.Register(item);
	}

	public static	boolean UnRegister(MeItem item) {
		return m_PenContext.UnRegister(item);
	}

	public static	boolean LoadData(MeItem item, int nID) {
		return m_PenContext.LoadData(item, nID);
	}

	public static	boolean LoadArray(MeArray array, MePodminka iPodminka) {
		return m_PenContext.LoadArray(array, iPodminka);
	}

	public static	boolean DeleteData(MeItem item, int nID) {
		return m_PenContext.DeleteData(item, nID);
	}

	/**
	 * Configures log4j from the given properties file path; the log methods below write at debug,
	 * info, warn and error level.
	 */
	public static void setConfLog4J(String sFileLog) {
			PropertyConfigurator.configure(sFileLog);
	}

	public static void logDebug(Class trida, String sText) {
		Logger.getLogger(trida).debug(sText);
	}

	public static void logInfo(Class trida, String sText) {
		Logger.getLogger(trida).info(sText);
	}

	public static void logWarn(Class trida, String sText) {
		Logger.getLogger(trida).warn(sText);
	}

	public static void logError(Class trida, String sText) {
		Logger.getLogger(trida).error(sText);
	}
	
}
