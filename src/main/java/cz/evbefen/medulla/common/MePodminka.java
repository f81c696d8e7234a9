package cz.evbefen.medulla.common;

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
	public static MePodminka createInstance(String sName, int nID) {
		 return createInstance(sName, ROVNO, String.valueOf(nID));
	}	
	
	public boolean ChangeValue(String sValue) {
		if (sValue == null)
			return false;
		this.sValue = sValue;
		return true;
	}
	
	public String GetName(){return sName;}
	public String GetValue(){return sValue;}
	
	public MePodminka and(MePodminka podminka) {
		this.nextPodminka = podminka;
		nextPodminka.prewPodminka = this;
		return podminka;
	}
	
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
	
	public String GetSQLQuery()
	{
		
		MePodminka podAktual = GetFirst();
		String sSQLQuery = podAktual.GetSQLQueryOne();
		
		
		while (!podAktual.IsLast()) {
			podAktual = podAktual.nextPodminka;
			sSQLQuery = new StringBuffer().append(sSQLQuery)
									.append(" AND ")
									.append(podAktual.GetSQLQueryOne()).toString();
		}
		
		return sSQLQuery;
	}
	
	
	public String GetSQLQueryOne()
	{
		String sSQLQuery = "";
		
		sSQLQuery = new StringBuffer().append(sSQLQuery)
								.append(" ").append(sName).append("  ").toString();	
		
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
		
		// apostrofy v hodnote se zdvojuji, aby nemohly ukoncit retezcovy literal
		sSQLQuery = new StringBuffer().append(sSQLQuery)
								.append(" '").append(String.valueOf(sValue).replace("'", "''")).append("' ").toString();	
		
		return sSQLQuery;
	}	
	
}
