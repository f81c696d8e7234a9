/*
 * Declares the job-level data operations that both the SQL and the RMI data machines implement:
 * adding a product to a job and setting a new state on a run product, run part or run operation.
 */
package cz.evbefen.pensum.factory;

import cz.evbefen.medulla.factory.MeDataMachine;
import cz.evbefen.pensum.gener.PeJob;
import cz.evbefen.pensum.gener.PeProduct;
import cz.evbefen.pensum.gener.PeRunOperation;
import cz.evbefen.pensum.gener.PeRunPart;
import cz.evbefen.pensum.gener.PeRunProduct;

/**
 * Interni vrstva datoveho pristupu k datum.<br>
 *
 */
public interface PeDataMachine
	extends MeDataMachine
{
	public boolean AddProduct(int nSessionID, PeJob pejob, PeProduct peproduct);

	public boolean SetStavProduct(int nSessionID, PeRunProduct perunproduct, int nNewStav);
	public boolean SetStavPart(int nSessionID, PeRunPart perunpart, int nNewStav);
	public boolean SetStavOper(int nSessionID, PeRunOperation perunoperation, int nNewStav);

}
