package cz.evbefen.medulla.types;

import cz.evbefen.lubosslib.LException;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MeFieldDATE extends MeField {
  protected Date tValue = new Date();
  /**
   * Replaced on every SetString and GetFormatString call, so it holds the last pattern used, not
   * necessarily this default.
   */
  protected SimpleDateFormat formatDate = new SimpleDateFormat("yyyyMMddHHmmss");

  protected MeFieldDATE() {
    super();
  }

  public static MeFieldDATE createInstance(String sName, Date tParam, boolean bCanEdit) {
    MeFieldDATE field = new MeFieldDATE();
		field.m_sName = sName;
    // tParam may be null; GetFormatString then returns "" and GetSQLString returns ''.
    field.tValue = tParam;
    field.m_bCanEdit = bCanEdit;
    return field;
  }

  /**
   * Vraci typ atributu.
   *
   * @return odpovidajici konstanta tridy MeField
   * INTEGER, FLOAT, DATE, STRING, REF
   */
  public int GetType() {return MeField.DATE;}

  /**
   * Nastavuje hodnotu; vzdy vraci TRUE
   */
  public boolean SetDate(Date tParam) {
    tValue = tParam; return true;
  }

  /**
   * Vraci hodnotu; muze byt null
   */
  public Date GetDate() {return tValue;}

  public boolean SetString(String sParam) {
    return SetString(sParam, "yyyyMMddHHmmss");
  }

  public boolean SetString(String sParam, String sFormat) {
    try {
      // An invalid pattern or a null sParam throws inside the try and ends as false.
      // SimpleDateFormat is lenient by default, and text left over after a match is ignored.
      formatDate = new SimpleDateFormat(sFormat);
      ParsePosition pos = new ParsePosition(0);
      Date parsed = formatDate.parse(sParam, pos);
      // neuspesny parse vraci null bez vyjimky
      if (parsed == null) return false;
      // The value changes only on a successful parse; on false the previous date stays.
      tValue = parsed;
      return true;
    } catch (Exception e) {
      return false;
    }
  }

  public int GetInt() {
    // Always throws, whatever the stored date.
    throw new LException(getClass(),
        "Typ DATE neni mozne vratit jako Integer.");
  }

  public String GetString() {
    return GetFormatString("dd.MM.yyyy HH:mm:ss");
  }

  /**
   * Vraci hnodotu ze atributu jako String vhodnz pro zaps do SQL databaze
   */
  public String GetSQLString() {
    // Wrapped in quotes as an SQL literal; a null date gives the empty literal ''.
    return new StringBuffer()
        .append("'")
        .append(GetFormatString("yyyy-MM-dd HH:mm:ss"))
        .append("'")
        .toString();
  }

  /**
   * Vraci hodnotu formatovanou podle sFormat; pro null vraci "".
   */
  public String GetFormatString(String sFormat) {
    if (tValue == null) return "";
    formatDate = new SimpleDateFormat(sFormat);
    return formatDate.format(tValue);
  }

}
