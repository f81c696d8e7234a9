package cz.evbefen.pensum.client.panel;

import cz.evbefen.pensum.client.view.PePlaceGrid;
import cz.evbefen.pensum.gener.PePlaceArray;

import java.awt.Dimension;

import javax.swing.JFrame;
import javax.swing.JScrollPane;

/**
 * Instance třídy <code>PcPlacesPanel</code> je panel na Grid Pracovišť v komponěntě PensumPanel.
 */
public class PcPlacesPanel extends JScrollPane {

	public PcPlacesPanel( JScrollPane panel ) {
		super( panel );
	}
	/**
	 * Vytvoření instance <code>PcPlacesPanel</code>.
	 * vytažní <code>MeArray</code> z paměti (vytažení z databáze)
	 * vytoření Gridu a uložení v panelu <code>PcHeaderPanel</code>.
	 * @param frame parent window.
	 */
	public static PcPlacesPanel CreateInstance( JFrame frame ) {
		// The array is filled before the grid is built, so the grid receives loaded data.
		PePlaceArray arrDilna = PePlaceArray.createInstance();
		arrDilna.loadArray( null );

		PcHeaderPanel panelHeader = PcHeaderPanel.CreateInstance( PePlaceGrid.CreateGrid( frame, arrDilna ), 1 );
		// Only the header panel is capped at 80 by 80; the scroll pane wrapping it is not limited.
		panelHeader.setMaximumSize( new Dimension( 80, 80 ) );
		return( new PcPlacesPanel( panelHeader ) );
	}

	
}
