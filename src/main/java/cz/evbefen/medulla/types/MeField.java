package cz.evbefen.medulla.types;

import java.io.Serializable;

/**
 * Polozka atributu.
 */
public abstract class MeField implements Serializable {

	/**
	 * typ atributu INTEGER
	 */
	public static final int INTEGER = 0;
	/**
	 * typ atributu FLOAT
	 */
	public static final int FLOAT = 1;
	/**
	 * typ atributu DATE
	 */
	public static final int DATE = 2;
	/**
	 * typ atributu STRING
	 */
	public static final int STRING = 3;
	/**
	 * typ atributu REF - odkazuje na jiny MeItem
	 */
	public static final int REF = 4;

	/**
	 * Set directly by each subclass's createInstance; this abstract class has no constructor that
	 * sets it.
	 */
	protected String m_sName;
	/**
	 * Only stored and returned by these types; no setter here checks it before changing the value.
	 */
	protected boolean m_bCanEdit;

	/**
	 * Pro System
	 */
	public String GetName() {return m_sName;}
	public boolean GetCanEdit() {return m_bCanEdit;}

	/**
	 * Vraci typ atributu.
	 * @return odpovidajici konstanta tridy MeField
	 *         INTEGER, FLOAT, DATE, STRING, REF
	 */
	public abstract int GetType();

	/**
	 * Nastavuje hodnotu; v pripade, ze nenastavi tak vraci FALSE
	 */
	 public abstract boolean SetString(String sParam);

	/**
	 * Vraci hnodotu ze atributu jako String
	 */
	 public abstract String GetString();

  /**
   * Vraci hnodotu ze atributu jako String vhodnz pro zaps do SQL databaze
   */
	 public abstract String GetSQLString();

	 /**
	  * Vraci hodnotu jako String podle formatovaciho stringu; format se vyuzije jen u typu DATE
	  */
	 public abstract String GetFormatString(String sFormat);

	 /**
	  * pro Date tato metoda vyhazuje LException
	  */
	 public abstract int GetInt();
}
