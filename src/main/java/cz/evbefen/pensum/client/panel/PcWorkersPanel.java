package cz.evbefen.pensum.client.panel;

import cz.evbefen.medulla.client.view.McItemGrid;
import cz.evbefen.pensum.gener.PeWorkerArray;

import javax.swing.JFrame;
import javax.swing.JScrollPane;

/**
 * Instance třídy <code>PcWorkersPanel</code> je panel na Grid pracovníků v komponentě PensumPanel.
 */
public class PcWorkersPanel extends JScrollPane {

	public PcWorkersPanel( JScrollPane panel ) {
		super( panel );
	}
	/**
	 * Vytvoření instance <code>PcWorkersPanel</code>: načtení pole z databáze,
	 * vytvoření Gridu a uložení v panelu <code>PcHeaderPanel</code>.
	 * @param frame parent window.
	 */
	public static PcWorkersPanel CreateInstance( JFrame frame ) {
		PeWorkerArray arrData = PeWorkerArray.createInstance();
		arrData.loadArray( null );

		return( new PcWorkersPanel( PcHeaderPanel.CreateInstance( McItemGrid.CreateGrid( frame, arrData, "Pracovníci" ), 1 ) ) );
	}

}
