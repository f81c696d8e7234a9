/*
 * Serializable holder of an ID and a name. toString renders, for example, ID 5 and name abc as
 * "MeDataTest ID[5] Name[abc]".
 */
package cz.evbefen.medulla.common;

import java.io.Serializable;

public class MeDataTest implements Serializable {

	private int nID = 0;
	private String sName = "EMPTY";
	
	public MeDataTest(int nID, String sName) {
		this.nID = nID;
		this.sName = sName;
	}
	
	public boolean SetID(int nID) { this.nID = nID; return true; }
	public int GetID() { return nID; }
	
	public boolean SetName(String sName) { this.sName = sName; return true; }
	public String GetName() { return sName; }
	
	public String toString() {
	 return new StringBuffer().append("MeDataTest ID[")
	 								.append(nID).append("] Name[")
	 								.append(sName).append("]").toString();
	}
}
