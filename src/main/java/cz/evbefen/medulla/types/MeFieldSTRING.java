/*
 * Holds a text value for a named attribute and renders it as plain text or as a quoted SQL
 * literal; setting it from a string always succeeds, and reading it as an integer throws.
 */
package cz.evbefen.medulla.types;

import cz.evbefen.lubosslib.LException;

public class MeFieldSTRING extends MeField {
	protected String sValue = "";

	protected MeFieldSTRING() {
		super();
	}
	
	public static MeFieldSTRING createInstance(String sName, String sParam, boolean bCanEdit) {
    MeFieldSTRING field = new MeFieldSTRING();
		field.m_sName = sName;
    field.m_bCanEdit = bCanEdit;
		field.sValue = sParam;
		return field;
	}
	
	
	public int GetType() { return MeField.STRING; }
	
	public boolean SetString(String sParam) { sValue = sParam; return true; }
	
	public int GetInt() {
		throw new LException(getClass(),
		"Typ String neni mozne vratit jako Integer.");
	}
	
	public String GetString() {
		return sValue;
	}
	
	/** Vraci hnodotu ze atributu jako String vhodnz pro zaps do SQL databaze; null jako NULL */
	public String GetSQLString() {
    if (sValue == null) return "NULL";
    // Backslashes are doubled before single quotes are doubled, then the text is wrapped in
    // quotes; for example a\b's becomes 'a\\b''s'.
    return new StringBuffer()
        .append("'")
        .append(sValue.replace("\\", "\\\\").replaceAll("'", "''"))
        .append("'")
        .toString();
	}
	
	/** Vraci hodnotu; format se ignoruje. */
	public String GetFormatString(String sFormat) {
		return sValue;
	}
	
}
