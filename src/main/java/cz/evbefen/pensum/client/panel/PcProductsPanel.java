package cz.evbefen.pensum.client.panel;

import cz.evbefen.pensum.client.view.PeProductGrid;
import cz.evbefen.pensum.gener.PeProductArray;

import javax.swing.JFrame;
import javax.swing.JScrollPane;

/**
 * Instance třídy <code>PcProductsPanel</code> je panel na Grid výrobků v komponentě PensumPanel.
 */
public class PcProductsPanel extends JScrollPane {

	public PcProductsPanel( JScrollPane panel ) {
		super( panel );
	}
	/**
	 * Vytvoření instance <code>PcProductsPanel</code>: načtení pole z databáze,
	 * vytvoření Gridu a uložení v panelu <code>PcHeaderPanel</code>.
	 * @param frame parent window.
	 */
	public static PcProductsPanel CreateInstance( JFrame frame ) {
		PeProductArray arrData = PeProductArray.createInstance();
		arrData.loadArray( null );

		return( new PcProductsPanel( PcHeaderPanel.CreateInstance( PeProductGrid.CreateGrid( frame, arrData ), 1 ) ) );
	}

}
