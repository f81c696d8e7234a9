/*
 * Wraps one JDBC connection. Create loads the driver class by name, opens the connection through
 * DriverManager and returns the wrapper; Close and isClosed then act on that connection. Every
 * failure is rethrown as an LException, which logs it.
 */
package cz.evbefen.lubosslib;

import java.sql.Connection;
import java.sql.DriverManager;

public class LConnection
{
    protected Connection m_Connection = null;
    protected String m_sDriverName = "org.gjt.mm.mysql.Driver";
    protected String m_sConnectString = "jdbc:mysql://localhost/databaze_xxx?useUnicode=true&characterEncoding=windows-1250";
    protected String m_sUser = "non fill";
    protected String m_sPass = "non fill";
	
    public static LConnection Create(String sDriverName,String sConnectString,String sUser,String sPass)
    {
        LConnection pDB = new LConnection();
        try
        {
            // A null or empty driver name keeps the default driver; the connect string, user and
            // password are taken as given, even when null.
            if (sDriverName!=null&&sDriverName.length()>0) pDB.m_sDriverName = sDriverName;
            pDB.m_sConnectString = sConnectString;
            pDB.m_sUser = sUser;
            pDB.m_sPass = sPass;
            Class.forName(pDB.m_sDriverName).newInstance();
            pDB.m_Connection = DriverManager.getConnection(pDB.m_sConnectString,pDB.m_sUser,pDB.m_sPass);
        }
        catch (Exception e)
        {
            throw new LException(LConnection.class,"Connect Error ["+sConnectString+"]",e);
        }
        return pDB;
    } 

    public Connection GetConect()
    {
        return m_Connection;
    }
	
    public boolean Close()
    {
        try
        {
            // Closing a connection that was never opened or is already closed does nothing and
            // still returns true.
            if (m_Connection!=null&&!m_Connection.isClosed()) m_Connection.close();
        }
        catch (Exception e)
        {
            throw new LException(LConnection.class,"Close DB Error.",e);
        }
        return true;
    }
	
    public boolean isClosed()
    {
        try
        {
            // A missing connection counts as closed.
            return m_Connection==null||m_Connection.isClosed();
        }
        catch (Exception e)
        {
            throw new LException(LConnection.class,"isClosed DB Error.",e);
        }
    }
}
