package cz.evbefen.pensum.client.panel;

import cz.evbefen.pensum.client.view.PeJobGrid;
import cz.evbefen.pensum.gener.PeJobArray;

import javax.swing.JFrame;
import javax.swing.JScrollPane;

/**
 * Instance třídy <code>PcJobsActualPanel</code> je panel na Grid běžících příkazů v komponentě PensumPanel.
 */
public class PcJobsActualPanel extends JScrollPane {

	public PcJobsActualPanel( JScrollPane panel ) {
		super( panel );
	}
	/**
	 * Vytvoření instance <code>PcJobsActualPanel</code>: načtení pole z databáze,
	 * vytvoření Gridu a uložení v panelu <code>PcHeaderPanel</code>.
	 * @param frame parent window.
	 */
	public static PcJobsActualPanel CreateInstance( JFrame frame ) {
		PeJobArray arrData = PeJobArray.createInstance();
		arrData.loadArray( null );

		return( new PcJobsActualPanel( PcHeaderPanel.CreateInstance( PeJobGrid.CreateGrid( frame, arrData ), 1 ) ) );
	}

}
