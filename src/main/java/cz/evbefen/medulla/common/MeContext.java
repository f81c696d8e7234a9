/*
 * Ties together the application configuration, the data machine, the user session with its
 * language resource bundle, and one MeTransact that tracks registered items. Callers open nested
 * levels with StartTransaction and close each with Commit or RollBack. Only closing the outermost
 * level sends the collected items to the data machine. LoadData looks in the transaction's cache
 * of current items before reading from the data machine, so a cached key is filled from the cached
 * item instead of being read again.
 */
package cz.evbefen.medulla.common;

import cz.evbefen.medulla.data.MeArray;
import cz.evbefen.medulla.data.MeItem;
import cz.evbefen.medulla.data.MeSession;
import cz.evbefen.medulla.factory.MeDataMachine;

import java.util.Locale;
import java.util.ResourceBundle;

public class MeContext {

	protected MeConfig	m_Config;
	protected MeDataMachine		m_DataMachine;
	
	protected MeSession		m_Session;
	protected ResourceBundle	m_rResources	= null;
	
	protected MeTransact	m_tTransact		= null;
	
	
	/**
	 * Each context creates its own MeTransact here, so every transaction level opened through this
	 * context goes onto that one stack.
	 */
	public MeContext(){ 
		m_tTransact = MeTransact.CreateInstance();
	}
	
	/**
	 * Funkce nastavi konfiguraci aplikace
	 */
	public boolean SetConf(MeConfig iConfig) {
		m_Config = iConfig;
		return true;
	}
	
	/**
	 * Nastaveti zdroj dat
	 */
	public boolean SetMachine(MeDataMachine iDataMachine) {
		this.m_DataMachine = iDataMachine;
		return true;
	}

	/**
	 * Nastaveni uzivatelskeho kontextu, zde se take 
	 * nastavi jazyk textu teto apliakce
	 */
	public boolean SetSession(MeSession iSession) {
	
		m_Session = iSession;
		
		// iSession must not be null, because getLang is called on it at once. The PeResources
		// bundle is chosen by language code; any other code leaves m_rResources as it was, which
		// is null on a fresh context.
		switch (m_Session.getLang()) {
		  case MeDefine.DEF_LANG_CZECH:
			m_rResources = ResourceBundle.getBundle(
									"cz.evbefen.pensum.common.PeResources", 
									new Locale("cs"));
		  	break;
		  case MeDefine.DEF_LANG_ENGLISH:
		  	m_rResources = ResourceBundle.getBundle(
									"cz.evbefen.pensum.common.PeResources", 
									Locale.ENGLISH);
		  	break;
		  case MeDefine.DEF_LANG_GERMAN:
			m_rResources = ResourceBundle.getBundle(
									"cz.evbefen.pensum.common.PeResources", 
									Locale.GERMAN);
		  	break;
		}
		
		return true;
	}
	
	/**
	 * Funkce vraci konfiguraci aplikace 
	 */
	public MeConfig GetConf() {
		return this.m_Config;
	}
	
	/**
	 * Funkce vraci aktualni zdroj dat
	 */
	public MeDataMachine GetMachine() {
		return this.m_DataMachine;
	}
	
	/**
	 * Funkce vraci uzivatelsky kontext
	 */
	public MeSession GetSession() {
		return this.m_Session;
	}
	
	/**
	 * Funkce vraci textovy retezec z SET kresourcu pro urcity jazyk.
	 */
	public String GetRes(String sName) {
		// Without a session the fixed text is returned and no lookup is done; with a session the
		// key is read from the bundle chosen in SetSession.
		if (GetSession() == null) 
			return "Unknow user";
			
		return m_rResources.getString(sName);
	}

	
	public static MeContext CreateInstance() {
		MeContext context = new MeContext();
		return context;
	}
	
	
	/** Funkce zacne transakci.
	*/
	public boolean StartTransaction() {
			return m_tTransact.StartTransaction();
	}
	
	/** Funkce zrusi transakci.
	*/
	public boolean RollBack() {
		return m_tTransact.RollBack();
	}
	
	/** Funkce ulozi data do DB a ukonci transakci
	*/
	public boolean Commit() {
			
			// Only when exactly one level is open are the top level's items passed to SaveTrans
			// with the session ID; a nested commit just merges into the level below. A failed save
			// returns false before MeTransact.Commit runs, so the level stays open.
			if (m_tTransact.TransactionIsLast())
			{
				if (!GetMachine().SaveTrans(MedullaContext.GetSessionID(),
								m_tTransact.GetTransactionData()))
					return false;
			}
			
			return m_tTransact.Commit();
			
	}
	
	public boolean Register(MeItem item) {
		
		// MeTransact.Register rejects items without a generated ID, so addSequenceID must run
		// before it.
		if (!item.isIDGenerate()) 
		{
			// Pokud neni vygenerovane ID tak se nechat vyniset sekvencni ID
			item.addSequenceID();
		}
		
		return m_tTransact.Register(item);
	}
	
	
			
	public boolean UnRegister(MeItem item) {
		return m_tTransact.UnRegister(item);
	}
	
	
	public boolean LoadData(MeItem item, int nID) {

	
		// The key comes from generateKod(nID). If it is found among the current items, the item is
		// filled from the cached one and the data machine is not called.
		if (m_tTransact.IsInActual(item.generateKod(nID))) {
			item.setData(m_tTransact.GetFromActual(item.generateKod(nID)));
			
		} else {
			// On a miss the data machine loads the item, the item becomes the current object for
			// its key, and its status is set to loaded. A failed load returns false and caches
			// nothing.
			if (!GetMachine().LoadData(MedullaContext.GetSessionID(), item, nID)) 
				return false;					
			
			m_tTransact.SetToActual(item);
			item.setStatus(MeDefine.DEF_STATUS_LOAD);
		}
		
		return true;		
	}
	
	public boolean LoadArray(MeArray array, MePodminka iPodminka) {
		// The data machine and session ID are read through the static MedullaContext. Arrays are
		// not cached, and the array is marked loaded only when the load succeeds.
		if (!MedullaContext.GetMachine().LoadArray(MedullaContext.GetSessionID(), array, iPodminka)) 
			return false;					
		array.setStatus(MeDefine.DEF_STATUS_LOAD);

		return true;
	}
	
	/**
	 * Only marks the item as deleted; nothing is registered or sent to the data machine here.
	 */
	public boolean DeleteData(MeItem item, int nID) {
		// Update Status polozky
		item.setStatus(MeDefine.DEF_STATUS_DELETED);

		return true;		
	}
	
	
}
