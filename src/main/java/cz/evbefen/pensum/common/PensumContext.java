/*
 * Sets up the Pensum module on top of MedullaContext and offers static shortcuts to it.
 * CreateInstance creates a new context, loads the configuration and Log4J setup, builds an SQL or
 * RMI data machine with a connection taken from the configuration, then stores configuration and
 * machine in the context; the four-argument form also loads a session by login. The remaining
 * methods are thin wrappers over MedullaContext.
 */
package cz.evbefen.pensum.common;

import cz.evbefen.medulla.common.MeConfig;
import cz.evbefen.medulla.common.MeContext;
import cz.evbefen.medulla.common.MeDefine;
import cz.evbefen.medulla.common.MePodminka;
import cz.evbefen.medulla.common.MedullaContext;
import cz.evbefen.medulla.data.MeArray;
import cz.evbefen.medulla.data.MeItem;
import cz.evbefen.medulla.data.MeSession;
import cz.evbefen.medulla.factory.MeConnectRMI;
import cz.evbefen.medulla.factory.MeConnectSQL;
import cz.evbefen.medulla.factory.MeParamSQL;
import cz.evbefen.pensum.factory.PeDataMachine;
import cz.evbefen.pensum.factory.PeDataMachineRMI;
import cz.evbefen.pensum.factory.PeDataMachineSQL;
import cz.evbefen.pensum.gener.PeParamSQL_MySQL;

public class PensumContext extends MedullaContext {

	public static boolean CreateInstance( String sFileConf, int nDataType ) {

		// Each call replaces the shared context with a fresh one before anything is configured.
		m_PenContext = MeContext.CreateInstance();

		MeConfig conf = PeConfig.createInstance( sFileConf );
		// Done before the first logInfo call below.
		setConfLog4J( conf.getParam( MeConfig.LOG4J_FILE ) );

		
		logInfo( PensumContext.class, "Spusten modul Pensum." );

		// Any nDataType other than SQL or RMI leaves this null, and null is then passed to SetMachine.
		PeDataMachine dataMachine = null;
		if( nDataType == MeDefine.DEF_DATAMACHINE_SQL ) {
			MeParamSQL param = PeParamSQL_MySQL.createInstance();
			dataMachine = PeDataMachineSQL.CreateInstance( param );
			
			// Driver name and sequence table are overwritten with the MySQL parameter values, so
			// the driver read back for the connection comes from param, while connection string,
			// user and password stay as loaded from the file.
			conf.setParam( MeConfig.DRIVERNAME, param.getDriver() );
			conf.setParam( MeConfig.SEQUENCE_TABLE, param.getSequence() );

			MeConnectSQL dbConnect = MeConnectSQL.CreateInstance( conf.getParam( MeConfig.DRIVERNAME ),
				conf.getParam( MeConfig.CONNECTSTRING ),
				conf.getParam( MeConfig.USERDB ),
				conf.getParam( MeConfig.PASSDB ) );
			
			dataMachine.SetConnect( dbConnect );
			logInfo( PensumContext.class, "Nastavena DataMachine SQL." );
		} else if( nDataType == MeDefine.DEF_DATAMACHINE_RMI ) {
			// The RMI branch reads only the remote server and remote class from the configuration.
			dataMachine = PeDataMachineRMI.CreateInstance();
			MeConnectRMI dbConnect = MeConnectRMI.CreateInstance(
				conf.getParam( MeConfig.REMOTESERVER ),
				conf.getParam( MeConfig.REMOTECLASS ) );
			dataMachine.SetConnect( dbConnect );
			logInfo( PensumContext.class, "Nastavena DataMachine RMI." );
		}


		// Because && short-circuits, SetMachine is skipped when SetConf returns false, and the
		// result is true only if both succeed.
		return m_PenContext.SetConf( conf ) && m_PenContext.SetMachine( dataMachine );
	}

	public static boolean CreateInstance( String sFileConf, int nDataType, String sLogin, String sPasswd ) {
		// LoadSession runs only if the base setup returned true; it uses the machine returned by
		// GetRunMachine, and the session it returns is stored via SetSession.
		return CreateInstance( sFileConf, nDataType ) && m_PenContext.SetSession( GetRunMachine().LoadSession( sLogin, sPasswd ) );
	}

	/**
	 * The cast matches the type CreateInstance installs; a null machine passes the cast and is
	 * returned as null.
	 */
	public static PeDataMachine GetRunMachine() {
		return (PeDataMachine)MedullaContext.GetMachine();
	}

	public static String getConfParam( String sParam ) {
		return MedullaContext.getConfParam( sParam );
	}

	public static MeSession GetSession() {
		return MedullaContext.GetSession();
	}
	public static int GetSessionID() {
		return MedullaContext.GetSession().getID();
	}
	public static String getRes( String sName ) {
		return MedullaContext.getRes( sName );
	}

	public static boolean StartTransaction() {
		return MedullaContext.StartTransaction();
	}
	public static boolean RollBack() {
		return MedullaContext.RollBack();
	}
	public static boolean Commit() {
		return MedullaContext.Commit();
	}
	public static boolean Register( MeItem item ) {
		return MedullaContext.Register( item );
	}
	public static boolean UnRegister( MeItem item ) {
		return MedullaContext.UnRegister( item );
	}
	public static boolean LoadData( MeItem item, int nID ) {
		return MedullaContext.LoadData( item, nID );
	}
	public static boolean LoadArray( MeArray array, MePodminka iPodminka ) {
		return MedullaContext.LoadArray( array, iPodminka );
	}
	public static boolean DeleteData( MeItem item, int nID ) {
		return MedullaContext.DeleteData( item, nID );
	}

	public static void logDebug( Class trida, String sText ) {
		MedullaContext.logDebug( trida, sText );
	}
	public static void logInfo( Class trida, String sText ) {
		MedullaContext.logInfo( trida, sText );
	}
	public static void logWarn( Class trida, String sText ) {
		MedullaContext.logWarn( trida, sText );
	}
	public static void logError( Class trida, String sText ) {
		MedullaContext.logError( trida, sText );
	}
	
}
