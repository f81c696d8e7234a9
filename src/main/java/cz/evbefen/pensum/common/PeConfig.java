/*
 * Configuration built by createInstance, which runs the inherited loadParam and then loads the XML
 * file named by sName.
 */
package cz.evbefen.pensum.common;

import cz.evbefen.medulla.common.MeConfig;

/**
 * Instance třídy <code>PeConfig</code>.
 */
public class PeConfig extends MeConfig
{
	
  public void loadParam() {
  	super.loadParam();
  }

	public static PeConfig createInstance( String sName ) {
		PeConfig obj = new PeConfig();
		obj.loadParam();
		obj.loadFromXML( sName );
		return obj;
	}

}
