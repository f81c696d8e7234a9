package cz.evbefen.medulla.types;

import cz.evbefen.lubosslib.LException;
import cz.evbefen.medulla.common.MeUtils;
import cz.evbefen.medulla.data.MeItem;

/**
 * Odkaz na jiny MeItem.
 */
public class MeFieldREF extends MeField {

  protected MeItem m_iValue;
  protected Class m_clValue;
  protected String m_sFieldName;
  /**
   * -1 means no referenced item; it stays -1 when createInstance gets a null item.
   */
  protected int m_nID = -1;

  public static MeFieldREF createInstance(String sName, Class clItem, String sFieldName, int nID, boolean bCanEdit) {
    MeFieldREF field = new MeFieldREF();
		field.m_sName = sName;
		field.m_clValue = clItem;
		field.m_sFieldName = sFieldName;
    field.m_nID = nID;
    field.m_bCanEdit = bCanEdit;
    return field;
  }

  public static MeFieldREF createInstance(String sName, MeItem iItem, String sFieldName, boolean bCanEdit) {
    MeFieldREF field = new MeFieldREF();
    field.m_sName = sName;
    field.m_sFieldName = sFieldName;
    field.m_iValue = iItem;
    // With a null item, m_clValue stays null and a later GetRef ends in LException.
    if (iItem != null) {
      field.m_clValue = iItem.getClass();
      field.m_nID = iItem.getID();
    }
    field.m_bCanEdit = bCanEdit;
    return field;
  }

  /**
   * Nastavuje FieldName - jmeno parametru odkazovaneho itemu, jehoz hodnota se vraci v GetString.
   */
  public void SetFieldName(String sFieldName) { m_sFieldName = sFieldName; }

  /**
   * Vraci typ atributu.
   *
   * @return odpovidajici konstanta tridy MeField INTEGER, FLOAT, DATE, STRING, REF
   */
  public int GetType() { return MeField.REF; }

  /**
   * Nastavuje hodnotu; Nastavuje zadanou referenci na jinej item
   */
  public boolean SetRef(MeItem item) {
    // item must not be null; the class, cache and ID are taken from it together.
    m_clValue = item.getClass();
    m_iValue = item;
    m_nID = item.getID();
    return true;
  }

  /**
   * Vraci basic referenci na MeItem - volajici si musi tu referenci patricne zkonvertovat
   */
  public MeItem GetRef() {
    // Reloads when nothing is cached or when SetRefID changed the ID since the last load.
    if (m_iValue == null || m_nID != m_iValue.getID()) {
      try {
        // The referenced class needs a public static no-argument createInstance; the null target
        // works because the method is static.
        m_iValue = (MeItem)m_clValue.getMethod("createInstance").invoke(null);
        m_iValue.load(m_nID);
      } catch (Exception e) {
        // Any failure, including a null class or a missing method, becomes an LException naming
        // the class and ID. The cause is not attached.
        throw new LException(MeFieldREF.class, "Load MeItem [" + MeUtils.separeName(m_clValue) + "][" + m_nID + "]to MeFieladREF Error");
      }
    }
    return m_iValue;
  }

  /**
   * Nastavuje hodnotu; Nastavuje id pozadovaneho objektu, reference je na hodnotu vracena az po zovani GetRef
   */
  public boolean SetRefID(int nID) {
    // The cached item is left in place until GetRef notices the ID mismatch.
    m_nID = nID;
    return true;
  }

  /**
   * Vraci id pozadovaneho objektu
   */
  public int GetRefID() { return m_nID; }

  /**
   * Vraci tridu odkazovaneho itemu
   */
  public Class GetRefClass() { return m_clValue; }

  /**
   * Vraci jmeno parametru odkazovaneho itemu, jehoz hodnota se vraci v GetString
   */
  public String GetFieldName() { return m_sFieldName; }

  public boolean SetString(String sParam) {
    throw new LException(MeFieldREF.class,
    "Typ reference nemuze byt nastaven ze Stringu");
  }

  /**
   * Returns the stored ID without loading the item.
   */
  public int GetInt() {
    return GetRefID();
  }

  public String GetString() {
    // May trigger a load through GetRef, and so may throw LException.
    return GetRef().getParam(m_sFieldName).GetString();
  }

  /**
   * Vraci hnodotu ze atributu jako String vhodnz pro zaps do SQL databaze
   */
  public String GetSQLString() {
    // Unlike GetInt, this forces GetRef and uses the loaded item's ID.
    return String.valueOf(GetRef().getID());
  }

  /**
   * Vraci hodnotu parametru odkazovaneho itemu; format se ignoruje.
   */
  public String GetFormatString(String sFormat) {
    return GetRef().getParam(m_sFieldName).GetString();
  }

}
