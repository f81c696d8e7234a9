package cz.evbefen.pensum.client.view;

import cz.evbefen.medulla.client.view.McItemGrid;
import cz.evbefen.medulla.data.MeArray;

import javax.swing.JFrame;

/**
 * Instance třídy <code>PePlaceGrid</code> je Grid na Pracoviště; nové pracoviště přidává
 * a edituje v dialogu <code>McDialog</code> jako McItemGrid.
 */
public class PePlaceGrid extends McItemGrid {

	/**
	 * Vytvoření instance <code>PePlaceGrid</code>.
	 * @param frame parent window.
	 * @param arrData data grid (PePlaceArray).
	 */
	public static PePlaceGrid CreateGrid( JFrame frame, MeArray arrData ) {
		PePlaceGrid grid = new PePlaceGrid();
		grid.setName( "Pracoviště" );
		grid.m_arrData = arrData;
		grid.m_arrColumn = arrData.getColumns();
		grid.Inicialize( frame );
		return grid;
	}

}
