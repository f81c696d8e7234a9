/*
 * Session grid titled "Relace": CreateGrid hands a new instance, the frame and the array to
 * McParentGrid's InitGrid and returns its result.
 */
package cz.evbefen.pensum.client.view;

import cz.evbefen.medulla.client.view.McParentGrid;
import cz.evbefen.medulla.data.MeArray;

import javax.swing.JFrame;

/**
 * Grid relací; relace se ručně nepřidávají.
 */
public class PeSessionGrid extends McParentGrid {

	public static PeSessionGrid CreateGrid( JFrame frame, MeArray arrData ) {
		return InitGrid( new PeSessionGrid(), frame, arrData, "Relace" );
	}

}
