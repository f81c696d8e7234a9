package cz.evbefen.pensum.client.view;

import cz.evbefen.medulla.client.print.McPrinter;
import cz.evbefen.medulla.client.view.McItemGrid;
import cz.evbefen.medulla.common.MePodminka;
import cz.evbefen.medulla.data.MeArray;

import javax.swing.JFrame;

/**
 * Instance třídy <code>PeProductGrid</code> je Grid na Výrobky; vybraný výrobek se tiskne
 * sestavou <code>REPORT</code> z adresáře PRINTDIR.
 */
public class PeProductGrid extends McItemGrid {

	/** tisková sestava výrobku */
	public static final String REPORT = "peproduct.jrxml";

	public static PeProductGrid CreateGrid( JFrame frame, MeArray arrData ) {
		return InitGrid( new PeProductGrid(), frame, arrData, "Výrobky" );
	}

	/**
	 * Tiskne výrobek na řádku nRow (tisk řádku i tabulky).
	 */
	public boolean PrintData( boolean bAllRows, int nRow ) {
		return McPrinter.PrintData( REPORT, MePodminka.createInstance( "peproduct_id", m_arrData.getItem( nRow ).getID() ) );
	}

}
