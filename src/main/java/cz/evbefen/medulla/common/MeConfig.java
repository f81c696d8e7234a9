package cz.evbefen.medulla.common;

import cz.evbefen.lubosslib.LConfig;

public class MeConfig extends LConfig {
	
	/** JMeno JDBC ovladace*/
	public final static String	DRIVERNAME = "DRIVERNAME";
	/** retezec pro pripojeni k DB */
	public final static String	CONNECTSTRING = "CONNECTSTRING";
	/** jmeno uzivatele DB */
	public final static String	USERDB = "USERDB";
	/** heslo uzivatele pro DB */
	public final static String	PASSDB = "PASSDB";
	/** Jmeno sekvenci */
	public final static String	SEQUENCE_TABLE = "SEQUENCE_TABLE";
	
	
	/** Remote server name */
	public final static String	REMOTESERVER = "REMOTESERVER";
	/** Remote class name */
	public final static String	REMOTECLASS = "REMOTECLASS";
	
	/** Log4J konfiguracni soubor */
	public final static String	LOG4J_FILE = "LOG4J_FILE";
	/** Adresar ze ktereho se loguje */
	public final static String	LOGDIR = "LOGDIR";

	/** Ladeni klienta */
	public final static String	DEBUG_CLIENT = "DEBUG_CLIENT";

	/** Delka kdy je literar aktualni po nacteni z DB */
	public final static String	VALID_TIME = "VALID_TIME";
	
	/** Adresar do ktereho se tvori docasne soubory z PRINT stranek */
	public final static String	PRINTDIR = "PRINTDIR";
	

	public void loadParam() {
		m_arrParametr.put(DRIVERNAME, "value is null");
		m_arrParametr.put(CONNECTSTRING, "value is null");
		m_arrParametr.put(USERDB, "value is null");
		m_arrParametr.put(PASSDB, "value is null");
		m_arrParametr.put(SEQUENCE_TABLE, "value is null");
		m_arrParametr.put(REMOTESERVER, "value is null");
		m_arrParametr.put(REMOTECLASS, "value is null");
		m_arrParametr.put(LOG4J_FILE, "value is null");
		m_arrParametr.put(LOGDIR, "value is null");
		m_arrParametr.put(PRINTDIR, "value is null");
		m_arrParametr.put(DEBUG_CLIENT, "");
		m_arrParametr.put(VALID_TIME, "0");
	}

}
