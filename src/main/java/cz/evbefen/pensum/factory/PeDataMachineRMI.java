/*
 * Client-side data machine that forwards each job operation to a remote PensumRMI object. Every
 * method logs the call, takes the remote stub from the inherited connection, casts it to PensumRMI
 * and returns the remote result. Any exception on the way, including RemoteException or a failed
 * cast, is rethrown as LException. The methods throw it without declaring it, so it is unchecked.
 */
package cz.evbefen.pensum.factory;

import cz.evbefen.lubosslib.LException;
import cz.evbefen.medulla.factory.MeDataMachineRMI;
import cz.evbefen.pensum.common.PensumContext;
import cz.evbefen.pensum.gener.PeJob;
import cz.evbefen.pensum.gener.PeProduct;
import cz.evbefen.pensum.gener.PeRunOperation;
import cz.evbefen.pensum.gener.PeRunPart;
import cz.evbefen.pensum.gener.PeRunProduct;

public class PeDataMachineRMI
extends MeDataMachineRMI
implements PeDataMachine, PensumRMI
{
	/**
	 * Returns a new instance with no further setup; its connection comes from the inherited
	 * fields.
	 */
	public static PeDataMachineRMI CreateInstance()
	{
		PeDataMachineRMI item = new PeDataMachineRMI();
		return item;
	}

	public boolean AddProduct(int nSessionID, PeJob pejob, PeProduct peproduct)
	{
		PensumContext.logDebug(this.getClass(), "S[" + nSessionID + "] AddProduct PeJob [" + pejob.getID() + "], PeProduct [" + peproduct.getID() + "] .");
		try
		{
			// The cast fails if the stub does not implement PensumRMI, and that failure is wrapped
			// below like any remote error.
			return ((PensumRMI)m_dtConnectRMI.GeRMI()).AddProduct(nSessionID, pejob, peproduct);
		} catch(Exception ex)
		{
			throw new LException(this.getClass(), "S[" + nSessionID + "] AddProduct Error  PeJob[" + pejob.getID() + "], PeProduct[" + peproduct.getID() + "]", ex);
		}
	}

	public boolean SetStavProduct(int nSessionID, PeRunProduct perunproduct, int nNewStav)
	{
		// Unlike AddProduct, the log and error texts of the state setters carry no session ID.
		PensumContext.logDebug(this.getClass(), "SetStavProduct PeRunProduct [" + perunproduct.getID() + "], stav [" + nNewStav + "] .");
		try
		{
			return ((PensumRMI)m_dtConnectRMI.GeRMI()).SetStavProduct(nSessionID, perunproduct, nNewStav);
		} catch(Exception ex)
		{
			throw new LException(this.getClass(), "SetStavProduct Error PeRunProduct[" + perunproduct.getID() + "], stav [" + nNewStav + "] .", ex);
		}
	}

	public boolean SetStavPart(int nSessionID, PeRunPart perunpart, int nNewStav)
	{
		PensumContext.logDebug(this.getClass(), "SetStavPart PeRunPart [" + perunpart.getID() + "], stav [" + nNewStav + "] .");
		try
		{
			return ((PensumRMI)m_dtConnectRMI.GeRMI()).SetStavPart(nSessionID, perunpart, nNewStav);
		} catch(Exception ex)
		{
			throw new LException(this.getClass(), "SetStavPart PeRunPart [" + perunpart.getID() + "], stav [" + nNewStav + "] .", ex);
		}
	}

	public boolean SetStavOper(int nSessionID, PeRunOperation perunoperation, int nNewStav)
	{
		PensumContext.logDebug(this.getClass(), "SetStavOper PeRunOperation [" + perunoperation.getID() + "], stav [" + nNewStav + "] .");
		try
		{
			return ((PensumRMI)m_dtConnectRMI.GeRMI()).SetStavOper(nSessionID, perunoperation, nNewStav);
		} catch(Exception ex)
		{
			throw new LException(this.getClass(), "SetStavOper PeRunOperation [" + perunoperation.getID() + "], stav [" + nNewStav + "] .", ex);
		}
	}

}
