package cz.evbefen.medulla.types;

/**
 * Int (max 2.147.483.647) a pod.
 */
public class MeFieldINT extends MeField {
  /**
   * A 32-bit int, so values range from -2147483648 to 2147483647.
   */
  protected int nValue = 0;


  protected MeFieldINT() {
    super();
  }
  
  public static MeFieldINT createInstance(String sName, int iParam, boolean bCanEdit) {
    MeFieldINT field = new MeFieldINT();
		field.m_sName = sName;
		field.nValue = iParam;
    field.m_bCanEdit = bCanEdit;
    return field;
  }
  
  
  /**
   * Vraci typ atributu.
   *
   * @return odpovidajici konstanta tridy MeField
   *         INTEGER, FLOAT, DATE, STRING, REF
   */
  public int GetType() { return MeField.INTEGER; }
  
  /** Nastavuje hodnotu; vzdy vraci TRUE */
  public boolean SetInt(int nParam) { nValue = nParam; return true; }
  
  public int GetInt() {
    return nValue;
  }
  
  public boolean SetString(String sParam) {
    try {
      // Text out of int range, such as "2147483648", and null both throw and return false. The
      // previous value is kept.
      nValue = Integer.parseInt(sParam);
      return true;
    } catch (Exception e) {
      return false;
    }
  }
  
  public String GetString() {
    return String.valueOf(nValue);
  }
  
  /**
   * Vraci hnodotu ze atributu jako String vhodnz pro zaps do SQL databaze
   */
  public String GetSQLString() {
    // An unquoted numeric literal, the same text as GetString.
    return String.valueOf(nValue);
  }
  
  /**
   * Vraci hodnotu jako String; format se ignoruje.
   */
  public String GetFormatString(String sFormat) {
    return String.valueOf(nValue);
  }
  
}
