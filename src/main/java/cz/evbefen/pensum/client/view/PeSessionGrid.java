package cz.evbefen.pensum.client.view;

import cz.evbefen.medulla.client.view.McParentGrid;
import cz.evbefen.medulla.data.MeArray;
import cz.evbefen.pensum.gener.PeSession;

import javax.swing.JFrame;

/**
 * Grid relací; relace se ručně nepřidávají.
 */
public class PeSessionGrid extends McParentGrid {

	public static PeSessionGrid CreateGrid( JFrame frame, MeArray arrData ) {
		PeSessionGrid grid = new PeSessionGrid();
		grid.setName( "Relace" );
		grid.m_arrData = arrData;
		PeSession sess = PeSession.createInstance();
		grid.m_arrColumn = sess.getColumns();
		grid.Inicialize( frame );
		return grid;
	}

}
