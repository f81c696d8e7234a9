/*
 * Strips the package from a class name; for example, cz.evbefen.medulla.common.MeUtils gives
 * MeUtils.
 */
package cz.evbefen.medulla.common;

public class MeUtils {

	public static String separeName(Class trida) {

		int nCol = trida.getName().lastIndexOf(".");

		if (nCol == -1)
			return trida.getName();

		return trida.getName().substring(
				nCol + 1, trida.getName().length());

	}

}
