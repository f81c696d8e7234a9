package cz.evbefen.pensum.client.panel;

import cz.evbefen.pensum.client.view.PeMaterialGrid;
import cz.evbefen.pensum.gener.PeMaterialArray;

import java.awt.Dimension;

import javax.swing.JFrame;
import javax.swing.JScrollPane;

/**
 * Instance třídy <code>PcMaterialsPanel</code> je panel na Grid Materiálů v komponentě PensumPanel.
 */
public class PcMaterialsPanel extends JScrollPane {

	public PcMaterialsPanel( JScrollPane panel ) {
		super( panel );
	}
	/**
	 * Vytvoření instance <code>PcMaterialsPanel</code>.
	 * vytažní <code>MeArray</code> z paměti (vytažení z databáze)
	 * vytoření Gridu a uložení v panelu <code>PcHeaderPanel</code>.
	 * @param frame parent window.
	 */
	public static PcMaterialsPanel CreateInstance( JFrame frame ) {
		// The array is filled before the grid is built, so the grid receives loaded data rather
		// than an empty array.
		PeMaterialArray arrMaterial = PeMaterialArray.createInstance();
		arrMaterial.loadArray( null );

		PcHeaderPanel panelHeader = PcHeaderPanel.CreateInstance( PeMaterialGrid.CreateGrid( frame, arrMaterial ), 1 );
		// Only the header panel is capped at 80 by 80; the scroll pane wrapping it is not limited.
		panelHeader.setMaximumSize( new Dimension( 80, 80 ) );
		return( new PcMaterialsPanel( panelHeader ) );
	}

	
}
