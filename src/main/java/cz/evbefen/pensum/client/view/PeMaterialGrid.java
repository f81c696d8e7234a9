package cz.evbefen.pensum.client.view;

import cz.evbefen.medulla.client.dlg.McDialog;
import cz.evbefen.medulla.client.view.McParentGrid;
import cz.evbefen.medulla.common.MeDefine;
import cz.evbefen.medulla.common.MedullaContext;
import cz.evbefen.medulla.data.MeArray;
import cz.evbefen.pensum.gener.PeMaterial;

import javax.swing.JFrame;

/**
 * Instance třídy <code>PeMaterialGrid</code> je Grid na Materiály
 */
public class PeMaterialGrid extends McParentGrid {

	/**
	 * Vytvoření instance <code>PeMaterialGrid</code>.
	 * @param frame parent window.
	 * @param arrData data grid.
	 */
	public static PeMaterialGrid CreateGrid( JFrame frame, MeArray arrData ) {
		PeMaterialGrid grid = new PeMaterialGrid();
		grid.setName( "Materiály" );
		grid.m_arrData = arrData;
		// Columns come from a fresh, empty PeMaterial, so arrData should hold PeMaterial items.
		PeMaterial mater = PeMaterial.createInstance();
		grid.m_arrColumn = mater.getColumns();
		// Inicialize runs last because it needs both m_arrData and m_arrColumn already set.
		grid.Inicialize( frame );
		return grid;
	}

	/** Metoda AddItem() vytvoří nový prázdný Materiál a zobrazí pro něj dialog <code>McDialog</code>,
	 * pokud je stisknuto 'OK' transakce se potvrdí, jinak se vrátí zpět.
	 * @return vždy 0
	 * @see McDialog 
	 */
	public int AddItem() {
		// The transaction must be open before Register so the new material belongs to it. A
		// rollback then discards it together with anything the dialog changed.
		MedullaContext.StartTransaction();
		PeMaterial mater = PeMaterial.createInstance();
		MedullaContext.Register( mater );
		McDialog dlg = McDialog.CreateDlg( null, mater );
		dlg.showDialog();
		if( dlg.GetButton() == MeDefine.DEF_BUTTON_OK )
			MedullaContext.Commit();
		else
			MedullaContext.RollBack();
		return 0;
	}
	
}
