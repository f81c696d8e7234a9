package cz.evbefen.medulla.data;

import java.util.Date;

/**
 * Dedicitelna trida pro implementace jednotlivych sessions - v souladu s DB
 *                     
 */
abstract public class MeSession  extends MeItem {
	
	
	/**
	 * Language of the session, returned as an int.
	 */
	abstract public int getLang();

	/**
	 * Vraci cas ZAHAJENI session
	 * @return
	 */
	abstract public Date getTimeLogin();
	
	/**
	 * Vraci cas UKONCENI session
	 * @return
	 */
	abstract public Date getTimeEnd();
	
	/**
	 * Vraci informaci o platnosti aktualni session
	 */
	abstract public boolean isValid();
	

	
	
	/**
	 * Writes a text entry to the log of this session.
	 */
	abstract public boolean saveLog(String sLog);
		
}//end of class
