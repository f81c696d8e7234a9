/*
 * Wraps one database connection made by LConnection from a driver, connect string, user and
 * password; GetDB returns that same connection each time.
 */
package cz.evbefen.medulla.factory;

import cz.evbefen.lubosslib.LConnection;

/**
 * Spojeni s databazi pres JDBC
 */
public class MeConnectSQL implements MeConnect {

	protected LConnection m_DB = null;

	public static MeConnectSQL CreateInstance(String sDriverName, String sConnectString, String sUser, String sPass) {
		MeConnectSQL connect = new MeConnectSQL();
		connect.m_DB = LConnection.Create(sDriverName, sConnectString, sUser, sPass);
		return connect;
	}

	public LConnection GetDB() {
		return m_DB;
	}

}//end of class
