package cz.evbefen.medulla.factory;

import cz.evbefen.lubosslib.LException;

import java.rmi.Naming;

/**
 * Spojeni se serverem pres RMI; vzdaleny objekt je v registru pod jmenem
 * remoteServer + remoteClass
 */
public class MeConnectRMI implements MeConnect {

	protected String m_sRemoteServer;
	protected String m_sRemoteClass;

	public static MeConnectRMI CreateInstance(String sRemoteServer, String sRemoteClass) {
		MeConnectRMI connect = new MeConnectRMI();
		connect.m_sRemoteServer = sRemoteServer;
		connect.m_sRemoteClass = sRemoteClass;
		return connect;
	}

	/**
	 * Vraci vzdaleny objekt z RMI registru
	 */
	public MedullaRMI GeRMI() {
		try {
			return (MedullaRMI) Naming.lookup(m_sRemoteServer + m_sRemoteClass);
		} catch (Exception e) {
			throw new LException(getClass(), "Lookup RMI Error [" + m_sRemoteServer + m_sRemoteClass + "]", e);
		}
	}

}//end of class
