/*
 * Server-side data machine working on the database connection and on in-memory item objects.
 * LoadSession checks a login pair against the peworker table and builds a session with a time
 * limit. AddProduct expands a product into a tree of run objects. The state setters walk that tree
 * downward: SetStavProduct calls SetStavPart for each run part, and SetStavPart calls SetStavOper
 * for each run operation, where the state is finally written.
 */
package cz.evbefen.pensum.factory;

import cz.evbefen.lubosslib.LException;
import cz.evbefen.medulla.common.MeConfig;
import cz.evbefen.medulla.data.MeSession;
import cz.evbefen.medulla.factory.MeDataMachineSQL;
import cz.evbefen.medulla.factory.MeParamSQL;
import cz.evbefen.medulla.types.MeFieldREF;
import cz.evbefen.pensum.common.PensumContext;
import cz.evbefen.pensum.gener.PeJob;
import cz.evbefen.pensum.gener.PeOperation;
import cz.evbefen.pensum.gener.PePart;
import cz.evbefen.pensum.gener.PeProduct;
import cz.evbefen.pensum.gener.PeProductPart;
import cz.evbefen.pensum.gener.PeRunOperation;
import cz.evbefen.pensum.gener.PeRunPart;
import cz.evbefen.pensum.gener.PeRunProduct;
import cz.evbefen.pensum.gener.PeSession;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;

public class PeDataMachineSQL
extends MeDataMachineSQL
implements PeDataMachine
{

	/**
	 * Returns null when no worker row matches. Otherwise returns a session for the worker ID that
	 * starts now and lasts the configured number of minutes.
	 */
	public MeSession LoadSession(String sLogin, String sPassword)
	{
		PeSession sess = null;
		String sSQLQuery	= "SELECT peworker_id FROM peworker WHERE wklogin = ?";
		sSQLQuery += " and wkpassword = ?";

		try {

			PreparedStatement stm = m_dtConnectSQL.GetDB().GetConect().prepareStatement(sSQLQuery);
			stm.setString(1, sLogin);
			stm.setString(2, sPassword);
			PensumContext.logDebug(this.getClass(), "SQL Query : " + sSQLQuery);
			ResultSet rs	= stm.executeQuery();

			// Only the first matching row is used, and on both normal paths the result set and
			// statement are closed before returning.
			if (!rs.next())
			{
				rs.close();
				stm.close();
				return null;
			}
			// platnost session v minutach podle konfigurace
			int nPlatnost = Integer.valueOf(PensumContext.getConfParam(MeConfig.VALID_TIME)).intValue();
			Calendar rightNow = Calendar.getInstance();
			rightNow.add(Calendar.MINUTE, nPlatnost);

			sess = PeSession.CreateInstance(rs.getInt("peworker_id"), new Date(), rightNow.getTime());
			rs.close();
			stm.close();
			return sess;
		} catch (Exception ex) {
			throw new LException(this.getClass(), "LoadSession Error [" + sSQLQuery + "]", ex);
		}
	}

	/**
	 * Builds an instance and passes the SQL parameters to the inherited setParamSQL.
	 */
	public static PeDataMachineSQL CreateInstance(MeParamSQL paramsql)
	{
		PeDataMachineSQL item = new PeDataMachineSQL();
		item.setParamSQL(paramsql);
		return item;
	}

	public boolean AddProduct(int nSessionID, PeJob pejob, PeProduct peproduct)
	{
		PensumContext.logDebug(this.getClass(), "AddProduct PeJob [" + pejob.getID() + "], PeProduct [" + peproduct.getID() + "] .");
		// Builds one PeRunProduct linked to the job and product, one PeRunPart per product part,
		// and one PeRunOperation per operation of that part, each linked to its parent through its
		// setter. A product with no parts yields only the run product, and the method always
		// returns true.
		PeRunProduct perunproduct = PeRunProduct.createInstance();
		perunproduct.setPeJob(pejob);
		perunproduct.setPeProduct(peproduct);
		Iterator iterProductPart = peproduct.getProductPartArray().iterator();
		while (iterProductPart.hasNext()) {
			PePart pepart = ((PeProductPart)iterProductPart.next()).getPePart();
			// vytvorit jeden PeRunPart z jednoho PePart
			PeRunPart perunpart = PeRunPart.createInstance();
			perunpart.setPeRunproduct(perunproduct);
			perunpart.setPePart(pepart);
			// pro dany pepart projit pole jeho operaci
			Iterator iterOper = pepart.getOperArray().iterator();
			while (iterOper.hasNext()) {
				PeOperation peoper = (PeOperation)iterOper.next();
				// a vytvorit pro kazdou operaci PeRunOperation
				PeRunOperation runoper = PeRunOperation.createInstance();
				runoper.setPeRunpart(perunpart);
				runoper.setPeOperation(peoper);
			}

		}
		return true;
	}

	public boolean SetStavProduct(int nSessionID, PeRunProduct perunproduct, int nNewStav)
	{
		PensumContext.logDebug(this.getClass(), "SetStavProduct PeRunProduct [" + perunproduct.getID() + "], stav [" + nNewStav + "] .");
		// The results of SetStavPart are ignored, so this returns true even for a product with no
		// run parts.
		Iterator iterRunPart = perunproduct.getRunPartArray().iterator();
		while (iterRunPart.hasNext())
		{
			PeRunPart perunpart = (PeRunPart)iterRunPart.next();
			SetStavPart(nSessionID, perunpart, nNewStav);
		}
		return true;
	}

	public boolean SetStavPart(int nSessionID, PeRunPart perunpart, int nNewStav)
	{
		PensumContext.logDebug(this.getClass(), "SetStavPart PeRunPart [" + perunpart.getID() + "], stav [" + nNewStav + "] .");
		Iterator iterRunOper = perunpart.getRunOperArray().iterator();
		while (iterRunOper.hasNext())
		{
			PeRunOperation perunoperation = (PeRunOperation)iterRunOper.next();
			SetStavOper(nSessionID, perunoperation, nNewStav);
		}
		return true;
	}

	public boolean SetStavOper(int nSessionID, PeRunOperation perunoperation, int nNewStav)
	{
		PensumContext.logDebug(this.getClass(), "SetStavOper PeRunOperation [" + perunoperation.getID() + "], stav [" + nNewStav + "] .");
		// Registers the operation with the context before the change, as the PeJob setters do,
		// then sets the reference ID of its rostav field to the new state.
		PensumContext.Register(perunoperation);
		MeFieldREF fldRunOper = (MeFieldREF) perunoperation.getParam("rostav");
		fldRunOper.SetRefID(nNewStav);
		return true;
	}

}
