/*
 * Grid of jobs titled Objednávky, whose columns come from a blank PeJob, with AddItem creating one
 * job through a dialog.
 */
package cz.evbefen.pensum.client.view;

import cz.evbefen.medulla.client.dlg.McDialog;
import cz.evbefen.medulla.client.view.McParentGrid;
import cz.evbefen.medulla.common.MeDefine;
import cz.evbefen.medulla.common.MedullaContext;
import cz.evbefen.medulla.data.MeArray;
import cz.evbefen.pensum.gener.PeJob;

import javax.swing.JFrame;

public class PeJobGrid extends McParentGrid {

	
	public static PeJobGrid CreateGrid( JFrame frame, MeArray arrData ) {
		PeJobGrid grid = new PeJobGrid();
		grid.setName( "Objednávky" );
		grid.m_arrData = arrData;
		PeJob job = PeJob.createInstance();
		grid.m_arrColumn = job.getColumns();
		grid.Inicialize( frame );
		return grid;
	}

	/**
	 * The new job joins the transaction started just before it; OK commits it, any other button
	 * rolls it back, and 0 is returned either way.
	 */
	public int AddItem() {
		MedullaContext.StartTransaction();
		PeJob job = PeJob.createInstance();
		MedullaContext.Register( job );
		McDialog dlg = McDialog.CreateDlg( null, job );
		dlg.showDialog();
		if( dlg.GetButton() == MeDefine.DEF_BUTTON_OK )
			MedullaContext.Commit();
		else
			MedullaContext.RollBack();
		return 0;
	}

}
