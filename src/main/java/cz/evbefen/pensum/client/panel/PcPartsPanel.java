package cz.evbefen.pensum.client.panel;

import cz.evbefen.medulla.client.view.McItemGrid;
import cz.evbefen.pensum.gener.PePartArray;

import javax.swing.JFrame;
import javax.swing.JScrollPane;

/**
 * Instance třídy <code>PcPartsPanel</code> je panel na Grid dílců v komponentě PensumPanel.
 */
public class PcPartsPanel extends JScrollPane {

	public PcPartsPanel( JScrollPane panel ) {
		super( panel );
	}
	/**
	 * Vytvoření instance <code>PcPartsPanel</code>: načtení pole z databáze,
	 * vytvoření Gridu a uložení v panelu <code>PcHeaderPanel</code>.
	 * @param frame parent window.
	 */
	public static PcPartsPanel CreateInstance( JFrame frame ) {
		PePartArray arrData = PePartArray.createInstance();
		arrData.loadArray( null );

		return( new PcPartsPanel( PcHeaderPanel.CreateInstance( McItemGrid.CreateGrid( frame, arrData, "Dílce" ), 1 ) ) );
	}

}
