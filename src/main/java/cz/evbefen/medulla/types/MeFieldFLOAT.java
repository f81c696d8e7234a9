package cz.evbefen.medulla.types;

import cz.evbefen.lubosslib.LException;

public class MeFieldFLOAT extends MeField {
  protected float fValue = 0.0f;
  protected MeFieldFLOAT() {
    super();
  }
  
  public static MeFieldFLOAT createInstance(String sName, float fParam, boolean bCanEdit) {
    MeFieldFLOAT field = new MeFieldFLOAT();
		field.m_sName = sName;
		field.fValue = fParam;
    field.m_bCanEdit = bCanEdit;
    return field;
  }
  
  
  /**
   * Vraci typ atributu.
   *
   * @return odpovidajici konstanta tridy MeField INTEGER, FLOAT, DATE, STRING, REF
   */
  public int GetType() { return MeField.FLOAT; }
  
  /** Nastavuje hodnotu; vzdy vraci TRUE */
  public boolean SetFloat(float fParam) { fValue = fParam; return true; }
  
  /** Vraci hodnotu; */
  public float GetFloat() { return fValue; }
  
  public boolean SetString(String sParam) {
    try {
      // parseFloat trims surrounding whitespace and accepts "NaN" and "Infinity". Null or
      // unparsable text returns false and keeps the previous value.
      fValue = Float.parseFloat(sParam);
      return true;
    } catch (Exception e) {
      return false;
    }
  }
  
  public int GetInt() {
    // Always throws, even though the value is numeric.
    throw new LException(getClass(),
    "Typ Integer neni mozne vratit jako Integer.");
  }
  
  public String GetString() {
    return String. valueOf(fValue);
  }
  
  /**
   * Vraci hnodotu ze atributu jako String vhodnz pro zaps do SQL databaze
   */
  public String GetSQLString() {
    // The same text as GetString, unquoted; large values use exponent form, e.g. 1.0E10.
    return String.valueOf(fValue);
  }
  
  /**
   * Vraci hodnotu jako String; format se ignoruje.
   */
  public String GetFormatString(String sFormat) {
    return String. valueOf(fValue);
  }
  
}
