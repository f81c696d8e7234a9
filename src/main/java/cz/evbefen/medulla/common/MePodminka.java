/*
 * A condition on a named field, with a relation code and a string value. Conditions chain into a
 * doubly linked list and render as an SQL WHERE fragment. and links two conditions and returns the
 * appended one, so a.and(b).and(c) builds a, b, c in order. GetSQLQuery and GetSQLQueryParam start
 * from GetFirst, so any node renders the whole chain joined by AND; the Param form puts ? in place
 * of each value and checks each name.
 */
package cz.evbefen.medulla.common;

import cz.evbefen.lubosslib.LException;

import java.io.Serializable;

public class MePodminka implements Serializable {

	/** Vztah */
	public final static int ROVNO = 0;
	public final static int NEROVNO = 1;
	public final static int VETSI = 2;
	public final static int MENSI = 3;
	public final static int VETSIROVNO = 4;
	public final static int MENSIROVNO = 5;
	public final static int OBSAHUJE = 6;
	/**
	 * Nazev vytazene komponenty
	 */
	protected String sName;
	protected int nVztah;
	protected String sValue;

	protected MePodminka nextPodminka;
	protected MePodminka prewPodminka;
	
	public MePodminka(){
	}
	
	public static MePodminka createInstance(String sName, int nVztah, String sValue){
		MePodminka item = new MePodminka();
		item.sName	= sName;
		item.nVztah	= nVztah;
		item.sValue	= sValue;
		
		return item;
	}
	
	public static MePodminka createInstance(String sName, String sValue) {
		 return createInstance(sName, ROVNO, sValue);
	}
	/**
	 * The number is stored as decimal text, so 5 is rendered as '5' in the query.
	 */
	public static MePodminka createInstance(String sName, int nID) {
		 return createInstance(sName, ROVNO, String.valueOf(nID));
	}	
	
	/**
	 * A null value is refused with false, and the old value is kept.
	 */
	public boolean ChangeValue(String sValue) {
		if (sValue == null)
			return false;
		this.sValue = sValue;
		return true;
	}
	
	public String GetName(){return sName;}
	public String GetValue(){return sValue;}
	
	/**
	 * Any existing next link is overwritten, so the old tail no longer hangs off this node.
	 * podminka must not be null, because its prewPodminka is set right away.
	 */
	public MePodminka and(MePodminka podminka) {
		this.nextPodminka = podminka;
		nextPodminka.prewPodminka = this;
		return podminka;
	}
	
	/**
	 * Walks back through prewPodminka recursively; GetLast does the same forward through
	 * nextPodminka.
	 */
	public MePodminka GetFirst() {
		if (prewPodminka == null)
			return this;
		else 
			return prewPodminka.GetFirst();
	}
	
	public MePodminka GetLast() {
		if (IsLast())
			return this;
		else 
			return nextPodminka.GetLast();
	}
	
	public boolean IsFirst() { return (prewPodminka == null); }
		
	public boolean IsLast() { return (nextPodminka == null); }

	public MePodminka GetNext() { return nextPodminka; }
	
	public String GetSQLQuery()
	{
		return GetSQLQuery(false);
	}

	/**
	 * Podminka pro PreparedStatement: misto kazde hodnoty je ?, hodnoty se doplni v poradi
	 * od GetFirst() pres GetNext(). Nazev musi byt jmeno sloupce.
	 */
	public String GetSQLQueryParam()
	{
		return GetSQLQuery(true);
	}

	String GetSQLQuery(boolean bParam)
	{
		
		MePodminka podAktual = GetFirst();
		String sSQLQuery = podAktual.GetSQLQueryOne(bParam);
		
		
		// Appends each following node after " AND ". For example, A equal to x followed by B equal
		// to 3 gives " A   =  'x'  AND  B   =  '3' ".
		while (!podAktual.IsLast()) {
			podAktual = podAktual.nextPodminka;
			sSQLQuery = new StringBuffer().append(sSQLQuery)
									.append(" AND ")
									.append(podAktual.GetSQLQueryOne(bParam)).toString();
		}
		
		return sSQLQuery;
	}
	
	
	public String GetSQLQueryOne()
	{
		return GetSQLQueryOne(false);
	}

	String GetSQLQueryOne(boolean bParam)
	{
		// In parameter form the name goes into the SQL unquoted, so it must be one or more word
		// characters (letters, digits, underscore); anything else throws LException.
		if (bParam && !String.valueOf(sName).matches("\\w+"))
			throw new LException(getClass(), "Neplatny nazev sloupce [" + sName + "]");
		String sSQLQuery = "";
		
		sSQLQuery = new StringBuffer().append(sSQLQuery)
								.append(" ").append(sName).append("  ").toString();	
		
		// A relation code outside the seven constants adds no operator. OBSAHUJE maps to LIKE
		// without adding wildcards, so any % has to be in the value itself.
		switch (nVztah) {
			case ROVNO:
				sSQLQuery = new StringBuffer().append(sSQLQuery).append(" = ").toString();	
				break;
			case NEROVNO:
				sSQLQuery = new StringBuffer().append(sSQLQuery).append(" <> ").toString();		
				break;
			case VETSI:
				sSQLQuery = new StringBuffer().append(sSQLQuery).append(" > ").toString();	
				break;
			case MENSI:
				sSQLQuery = new StringBuffer().append(sSQLQuery).append(" < ").toString();	
				break;
			case VETSIROVNO:
				sSQLQuery = new StringBuffer().append(sSQLQuery).append(" >= ").toString();	
				break;
			case MENSIROVNO:
				sSQLQuery = new StringBuffer().append(sSQLQuery).append(" <= ").toString();	
				break;
			case OBSAHUJE:
					sSQLQuery = new StringBuffer().append(sSQLQuery).append(" LIKE ").toString();	
					break;				
		}
		
		// pro PreparedStatement je misto hodnoty ?, v textu podminky se apostrofy v hodnote zdvojuji
		sSQLQuery = new StringBuffer().append(sSQLQuery)
								.append(bParam ? " ? " : " '" + String.valueOf(sValue).replace("'", "''") + "' ").toString();	
		
		// For name ID, relation ROVNO and value 5 the result is " ID   =  '5' ", or " ID   =  ? "
		// in parameter form; the value it's is written as 'it''s'.
		return sSQLQuery;
	}	
	
}
