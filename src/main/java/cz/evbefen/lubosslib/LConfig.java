package cz.evbefen.lubosslib;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

/**
 * Konfigurace aplikace: parametry jmeno = hodnota.
 * Soubor je XML ve formatu java.util.Properties (properties.dtd).
 */
public class LConfig
{
	/** Parametry konfigurace */
	protected Map m_arrParametr = new HashMap();

	public String getParam(String sName)
	{
		return (String) m_arrParametr.get(sName);
	}

	public void setParam(String sName, String sValue)
	{
		m_arrParametr.put(sName, sValue);
	}

	/**
	 * Nacte parametry ze souboru; hodnoty ze souboru prepisi stavajici.
	 */
	public boolean loadFromXML(String sFileName)
	{
		Properties prop = new Properties();
		try
		{
			InputStream in = new FileInputStream(sFileName);
			try
			{
				prop.loadFromXML(in);
			}
			finally
			{
				in.close();
			}
		}
		catch (Exception e)
		{
			throw new LException(LConfig.class, "Load config Error [" + sFileName + "]", e);
		}
		for (Iterator iter = prop.stringPropertyNames().iterator(); iter.hasNext();)
		{
			String sName = (String) iter.next();
			setParam(sName, prop.getProperty(sName));
		}
		return true;
	}
}
