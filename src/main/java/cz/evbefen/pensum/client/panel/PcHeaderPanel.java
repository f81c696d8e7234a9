package cz.evbefen.pensum.client.panel;

import cz.evbefen.medulla.client.view.McGrid;
import cz.evbefen.pensum.common.PensumContext;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Instance třídy <code>PcHeaderPanel</code> zobrazuje Grid, pro typ 1 s tlačítky nad ním.
 */
public class PcHeaderPanel extends JScrollPane {

	public PcHeaderPanel( JPanel panel ) {
		super( panel );
	}

	/**
	 * Vytvoření instance <code>PcHeaderPanel</code>.
	 * @param grid zobrazený grid.
	 * @param nType 1 = tlačítka nad gridem, 0 = bez tlačítek.
	 */
	public static PcHeaderPanel CreateInstance( McGrid grid, int nType ) {
		JPanel panel = new JPanel( new BorderLayout() );
		panel.add( grid, BorderLayout.CENTER );
		PcHeaderPanel header = new PcHeaderPanel( panel );
		if( nType == 1 ) {
			JPanel buttons = new JPanel( new FlowLayout( FlowLayout.LEFT ) );
			// stejne akce jako klavesy Insert, Delete, P a O v gridu
			buttons.add( CreateButton( grid, "BUTTON_PRIDAT", 'I' ) );
			buttons.add( CreateButton( grid, "BUTTON_SMAZAT", 'D' ) );
			buttons.add( CreateButton( grid, "BUTTON_TISK_RADKU", 'P' ) );
			buttons.add( CreateButton( grid, "BUTTON_TISK_TABULKY", 'T' ) );
			panel.add( buttons, BorderLayout.NORTH );
		}
		return header;
	}

	protected static JButton CreateButton( final McGrid grid, String sRes, final char cAction ) {
		JButton button = new JButton( PensumContext.getRes( sRes ) );
		button.addActionListener( new ActionListener() {
			public void actionPerformed( ActionEvent e ) {
				switch( cAction ) {
					case 'I': grid.EventKeyInsert(); break;
					case 'D': grid.EventKeyDelete(); break;
					case 'P': grid.EventKeyP(); break;
					default: grid.EventKeyT(); break;
				}
			}
		} );
		return button;
	}
}
