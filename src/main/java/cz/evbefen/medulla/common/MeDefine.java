/*
 * Shared integer constants for item status, dialog buttons, data machine kind and language.
 * MeContext.SetSession switches on the language codes, and MeContext sets the loaded and deleted
 * statuses.
 */
package cz.evbefen.medulla.common;

public class MeDefine {

	public static final int DEF_NEW_ITEM_ID   	= -1;
	
	public static final int DEF_STATUS_NEW				= 1;  	
	public static final int DEF_STATUS_LOAD			= 2;  	
	public static final int DEF_STATUS_DELETED	= 3;
	
	public static final int DEF_BUTTON_OK					= 1;
	public static final int DEF_BUTTON_CANCEL			= 2;

	public static final int DEF_DATAMACHINE_SQL		= 0;
	public static final int DEF_DATAMACHINE_RMI		= 1;
	
	public static final int DEF_LANG_CZECH				= 0;
	public static final int DEF_LANG_ENGLISH			= 1;
	public static final int DEF_LANG_GERMAN				= 2;
	
}
