package cz.evbefen.pensum.client.panel;

import cz.evbefen.pensum.client.view.PeSessionGrid;
import cz.evbefen.pensum.common.PensumContext;
import cz.evbefen.pensum.gener.PeSessionArray;

import java.awt.Component;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JSplitPane;

/**
 * Instance třídy <code>PcSessionPanel</code> je panel na relací v komponěnte PensumPanel.
 */
public class PcSessionPanel extends JSplitPane {

	public PcSessionPanel( int newOrientation,
			Component newLeftComponent,
			Component newRightComponent) {
		super( newOrientation, newLeftComponent, newRightComponent );
	}
	/**
	 * Vytvoření instance <code>PcSessionPanel</code>.
	 * Vytažní <code>MeArray</code> z paměti (vytažení z databáze),
	 * Vytoření Gridu a uložení v panelu <code>PcHeaderPanel</code>.
	 * @param frame parent window.
	 */
	public static PcSessionPanel CreateInstance( JFrame frame ) {
		// The cast requires the running machine to return a PeSessionArray. When it returns null,
		// an empty array is used so the grid is never built on null.
		PeSessionArray arrSess = (PeSessionArray)PensumContext.GetRunMachine().GetActualSessions();
		if( arrSess == null ) arrSess = PeSessionArray.createInstance();

		PeSessionGrid sessionGrid = PeSessionGrid.CreateGrid( frame, arrSess );

		JEditorPane editor = new JEditorPane();
		editor.setText( "Aheheh" );
		editor.setEditable( false );
		// The grid with its header goes on top and the read-only editor below.
		PcSessionPanel pane = new PcSessionPanel( JSplitPane.VERTICAL_SPLIT, PcHeaderPanel.CreateInstance( sessionGrid, 0 ), editor );
		pane.setContinuousLayout( true );
		pane.setOneTouchExpandable( true );
		// The divider starts 150 pixels from the top, which sets the grid's initial height;
		// one-touch arrows let the user collapse either side.
		pane.setDividerLocation( 150 );
		return pane;
	}

	
}
