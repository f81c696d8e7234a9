package cz.evbefen.pensum.factory;

import cz.evbefen.medulla.factory.MedullaRMI;
import cz.evbefen.pensum.gener.PeJob;
import cz.evbefen.pensum.gener.PeProduct;
import cz.evbefen.pensum.gener.PeRunOperation;
import cz.evbefen.pensum.gener.PeRunPart;
import cz.evbefen.pensum.gener.PeRunProduct;

import java.rmi.RemoteException;

/**
 * Vzdaleny interfac pro pristup k datum pres RMI.<br>
 * Obsahuje metody podobne tem v<br>
 * <class>PeDataMachine</class>, ale na rozdil<br>
 * od nich musi hazet vyjimky typu <code>RemoteException</code>.<br>
 *
 */
public interface PensumRMI
	extends MedullaRMI
{
	public boolean AddProduct(int nSessionID, PeJob pejob, PeProduct peproduct) throws RemoteException;

	public boolean SetStavProduct(int nSessionID, PeRunProduct perunproduct, int nNewStav) throws RemoteException;
	public boolean SetStavPart(int nSessionID, PeRunPart perunpart, int nNewStav) throws RemoteException;
	public boolean SetStavOper(int nSessionID, PeRunOperation perunoperation, int nNewStav) throws RemoteException;
}
