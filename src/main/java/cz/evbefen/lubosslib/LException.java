/*
 * Unchecked exception that logs its message at error level through log4j as soon as it is
 * constructed. It logs under the given class's logger, or under one named LException.
 */
package cz.evbefen.lubosslib;

import java.io.Serializable;

import org.apache.log4j.Logger;

public class LException extends RuntimeException implements Serializable
{
	public LException()
	{     
        Logger.getLogger("LException").error("Doslo k obecne vyjimce.");
	}
	
	public LException(Class trida,String sPopis)
	{     
		super(sPopis);
        Logger.getLogger(trida).error(sPopis);
	}
	
	public LException(Class trida,String sPopis,Exception e)
	{     
		super(sPopis);
        Logger.getLogger(trida).error(sPopis,e);
	}
}
