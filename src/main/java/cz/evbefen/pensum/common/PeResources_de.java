/*
 * German bundle with no entries; lookups defer to any parent bundle.
 */
package cz.evbefen.pensum.common;

import java.util.ListResourceBundle;

public class PeResources_de extends ListResourceBundle
{
	static final Object[][] contents = {
	};

	public Object[][] getContents() {
		return contents;
	}
}
