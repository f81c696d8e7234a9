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
		return InitGrid( new PePlaceGrid(), frame, arrData, "Pracoviště" );
	}

}
