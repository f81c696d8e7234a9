package cz.evbefen.medulla.factory;

import cz.evbefen.lubosslib.LException;
import cz.evbefen.medulla.common.MeDataTest;
import cz.evbefen.medulla.common.MePodminka;
import cz.evbefen.medulla.common.MeUtils;
import cz.evbefen.medulla.common.MedullaContext;
import cz.evbefen.medulla.data.MeArray;
import cz.evbefen.medulla.data.MeItem;
import cz.evbefen.medulla.data.MeSession;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Obecna trida pro zhotoveni spojeni klienta se serverem na RMI
 *                     
 */
abstract public class MeDataMachineRMI implements MeDataMachine, MedullaRMI{

	
	
	protected MeConnectRMI m_dtConnectRMI;

	
	public boolean SetConnect(MeConnect dtConnect){
		// Any MeConnect that is not a MeConnectRMI fails here with a ClassCastException.
		this.m_dtConnectRMI = (MeConnectRMI)dtConnect;
		return true;
	}
	
	public MeConnect GetConnect() {
		return this.m_dtConnectRMI;
	}//endof GetConnect()
	

	
	public MeDataTest sendTest(MeDataTest message){
		try {
			// Every remote call is wrapped. Any exception, including a null connection, comes out
			// as LException. Here, as in LoadSession, IsValidSession, GetActualSessions and
			// LoadArrayRMI, the cause is not attached.
			return this.m_dtConnectRMI.GeRMI().sendTest(message);
		} catch (Exception e) {
			throw new LException(getClass(), "Chyba pri spousteni RMI testu");
		}
	}
	
		
	/**
	 * Metoda pro zahajeni nove SESSION
	 * Metoda volana ze strany klienta 
	 * 
	 * Uspesnost zahajeni session se da ziskat z vracene session - isValid() 
	 */
	public MeSession LoadSession(String sLogin, String sPassword){
		MedullaContext.logDebug(this.getClass(), "LoadSession RMI ["+sLogin+"]");
		try {
			// Failed credentials do not throw. The returned session's isValid() reports them.
			return this.m_dtConnectRMI.GeRMI().LoadSession(sLogin, sPassword);
		} catch (Exception e) {
			throw new LException(getClass(), "LoadSession ["+ sLogin +"] Error");
		}
	}//endof LoadSession()
	
	
	/**
	 * Funkce pro zjisteni, zda je SessionID platne a aktualni
	 * @param nSessionID
	 * @return
	 */
	public boolean IsValidSession(int nSessionID){
		try {
			return this.m_dtConnectRMI.GeRMI().IsValidSession(nSessionID);
		} catch (Exception e) {
			throw new LException(getClass(), "IsValidSession ["+ nSessionID +"] Error");
		}
	}//endof IsValidSession()
	
	
	public MeArray GetActualSessions(){
		try {
			return this.m_dtConnectRMI.GeRMI().GetActualSessions();
		} catch (Exception e) {
			throw new LException(getClass(), "GetActualSessions Error");
		}
	}//endof GetActualSessions()
	
	public boolean LoadData(int nSessionID, MeItem nItem, int nID){
		// A null nItem fails here with a plain NullPointerException, before any remote call.
		MedullaContext.logDebug(this.getClass(), "S["+nSessionID+"] Load Item "+ MeUtils.separeName(nItem.getClass()) +" pro ID ["+ nID +"].");
		
		MeItem loadRMI = this.LoadDataRMI(nSessionID, nItem, nID);
		// A null from the server means the record was not loaded.
		if (loadRMI == null) {
			return false;
		}else{
			// The caller's instance is filled through setData, so existing references to nItem see
			// the loaded data.
			return nItem.setData(loadRMI);
		}
		
	}//endof LoadData();

	
	public boolean LoadArray(int nSessionID, MeArray objArray, MePodminka podminka){
		MedullaContext.logDebug(this.getClass(), "S["+nSessionID+"] Load Array "+ MeUtils.separeName(objArray.getClass()) +" pro podminkou ["+ (podminka == null ? "null" : podminka.GetSQLQuery()) +"].");
		
		MeArray arrayRMI = this.LoadArrayRMI(nSessionID, objArray, podminka);
		// On a null result objArray is left untouched.
		if (arrayRMI == null) {
			return false;
		}else{
			// The contents are replaced, not merged: the old items are dropped before the server's
			// items are added.
			objArray.clear();
			objArray.addAll(arrayRMI);
			return true;
		}
	}//endof LoadArray()
	
	
	public boolean SaveTrans(int nSessionID, Collection arrTransData){
		// A null collection throws here, outside the try, so it is not wrapped in LException.
		MedullaContext.logDebug(this.getClass(), "S["+nSessionID+"] Transakce s poctem "+ arrTransData.size() +" bude ulozena.");
		
		try {
			// A map's values() view is not serializable, so the items travel in a list.
			return this.m_dtConnectRMI.GeRMI().SaveTrans(nSessionID, new ArrayList(arrTransData));
		} catch (Exception e) {
			throw new LException(getClass(), "S["+nSessionID+"] SaveTrans RMI Error", e);
		}
		
	}//endof SaveTrans()
	
	/**
	 * Metoda pro nastaveni IDecka pro ukladani do DB
	 * @param nItem
	 * @return
	 */
	public int AddSequenceID(int nSessionID, MeItem nItem){
		MedullaContext.logDebug(this.getClass(), "S["+nSessionID+"] Generovani ID pro "+ MeUtils.separeName(nItem.getClass()) );
		try {
			// The returned ID is not written into nItem. MeItem.addSequenceID does that.
			return this.m_dtConnectRMI.GeRMI().AddSequenceID(nSessionID, nItem);
		} catch (Exception e) {
			throw new LException(getClass(), "S["+nSessionID+"] AddSequenceID "+ MeUtils.separeName(nItem.getClass())+" Error", e);
		}
	}//endof AddSequenceID()

	
	public MeItem LoadDataRMI(int nSessionID, MeItem nItem, int nID){
		try {
			return m_dtConnectRMI.GeRMI().LoadDataRMI(nSessionID, nItem, nID);
		} catch (Exception e) {
			throw new LException(getClass(), "S["+nSessionID+"] LoadDataRMI Error "+ MeUtils.separeName(nItem.getClass())+", ID ["+ nID +"]", e);
		}
	}//endof LoadDataRMI()

	
	public MeArray LoadArrayRMI(int nSessionID, MeArray objArray, MePodminka podminka){
		try {
			return this.m_dtConnectRMI.GeRMI().LoadArrayRMI(nSessionID, objArray, podminka);
		} catch (Exception e) {
			throw new LException(getClass(), "S["+nSessionID+"] Load Array "+ MeUtils.separeName(objArray.getClass()) +" pro podminkou ["+ (podminka == null ? "null" : podminka.GetSQLQuery()) +"].");
		}
	}//endof loadArrayRMI()
	
	
	
	
}//end of class
