/*
 * Loads and saves items over a JDBC connection: one item by ID, a filtered list, a batch of
 * inserts, deletes and updates, and sequence IDs. SetConnect and setParamSQL must be called first,
 * since every statement takes its connection from m_dtConnectSQL and its table or SELECT text from
 * m_iParamSQL. Loaded rows pass through LoadFromRes, which copies result columns into an item's
 * fields by position. SQL failures are rethrown as LException with the query text. IsValidSession
 * always returns true and GetActualSessions always returns null here.
 */
package cz.evbefen.medulla.factory;

import cz.evbefen.lubosslib.LException;
import cz.evbefen.medulla.common.MeConfig;
import cz.evbefen.medulla.common.MeDataTest;
import cz.evbefen.medulla.common.MePodminka;
import cz.evbefen.medulla.common.MedullaContext;
import cz.evbefen.medulla.data.MeArray;
import cz.evbefen.medulla.data.MeItem;
import cz.evbefen.medulla.types.MeField;
import cz.evbefen.medulla.types.MeFieldDATE;
import cz.evbefen.medulla.types.MeFieldFLOAT;
import cz.evbefen.medulla.types.MeFieldINT;
import cz.evbefen.medulla.types.MeFieldREF;
import cz.evbefen.medulla.types.MeFieldSTRING;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Collection;
import java.util.Iterator;

public abstract class MeDataMachineSQL implements MeDataMachine
{
	/**
	 * Supplies base SELECT text and table names for each item; assigned through setParamSQL.
	 */
	MeParamSQL		m_iParamSQL;
	/**
	 * Source of the JDBC connection for every statement; the cast in SetConnect throws
	 * ClassCastException for a connect that is not a MeConnectSQL.
	 */
	protected MeConnectSQL	m_dtConnectSQL;

	public boolean SetConnect(MeConnect dbConnect)
	{
		m_dtConnectSQL = (MeConnectSQL) dbConnect;
		return true;
	}

	public MeConnect GetConnect()
	{
		return m_dtConnectSQL;
	}

	public void setParamSQL(MeParamSQL param)
	{
		m_iParamSQL = param;
	}

	public MeParamSQL getParamSQL()
	{
		return m_iParamSQL;
	}

	public MeDataTest sendTest(MeDataTest message)
	{
		String sSQLQuery, sRet;
		Statement stm = null;
		try
		{
			// The query only proves a statement can run; its one column is read back by the alias
			// test and sent in the reply.
			sSQLQuery = "SELECT CURDATE() as test ";
			sRet = "";
			stm = m_dtConnectSQL.GetDB().GetConect()
			    .createStatement();
			MedullaContext.logDebug(getClass(), "SQL Query : " + sSQLQuery);
			ResultSet rs = stm.executeQuery(sSQLQuery);
			if (rs.next())
			{
				sRet = rs.getString("test");
			}
			rs.close();
			stm.close();
			// poslani odpoved
			return new MeDataTest(27, sRet);
		}
		catch (Exception e)
		{
			// The statement is closed before the failure is converted to LException.
			try { if (stm != null) stm.close(); } catch (SQLException e2) { }
			throw new LException(getClass(), "Chyba pri spousteni SQL testu");
		}
	}

	public MeArray GetActualSessions()
	{
		return null;
	}

	public boolean IsValidSession(int nSessionID)
	{
		return true;
	}

	public boolean LoadData(int nSessionID, MeItem item, int nID)
	{
		// The base SELECT must already end in a WHERE clause, because the ID test is appended with
		// AND.
		String sSQLQuery = getParamSQL().getSQL_SELECT(item);
		try
		{
			// For example, nID 42 appends " AND <ID column> = 42".
			sSQLQuery += " AND " + item.getNameID() + " = " + nID;
			Statement stm = m_dtConnectSQL.GetDB().GetConect()
			    .createStatement();
			MedullaContext.logDebug(getClass(), "SQL Query : " + sSQLQuery);
			ResultSet rs = stm.executeQuery(sSQLQuery);
			// Only the first row is read; with no row the method returns false and leaves item
			// untouched.
			if (rs.next())
			{
				LoadFromRes(item, rs);
			}
			else
			{
				rs.close();
				stm.close();
				return false;
			}
			rs.close();
			stm.close();
			return true;
		}
		catch (Exception e)
		{
			throw new LException(getClass(), "LoadData SQL Error [" + sSQLQuery
			    + "]", e);
		}
	}

	public boolean LoadArray(int nSessionID, MeArray array, MePodminka podminka)
	{
		String sSQLQuery = getParamSQL().getSQL_SELECT(array);
		try
		{
			// The array is cleared before the query runs, so a failure leaves it empty or partly
			// filled.
			array.clear();
			if (podminka != null)
				sSQLQuery += " AND " + podminka.GetSQLQueryParam();
			PreparedStatement stm = m_dtConnectSQL.GetDB().GetConect()
			    .prepareStatement(sSQLQuery);
			int nParam = 1;
			// Each condition in the chain from GetFirst is bound as a string to placeholders 1, 2,
			// ... in order, so the '?' count in GetSQLQueryParam has to equal the chain length.
			for (MePodminka pod = (podminka == null ? null : podminka.GetFirst()); pod != null; pod = pod.GetNext())
				stm.setString(nParam++, pod.GetValue());
			MedullaContext.logDebug(getClass(), "SQL Query : " + sSQLQuery);
			ResultSet rs = stm.executeQuery();
			while (rs.next())
			{
				// Each row adds a new item created by the array, which is then filled by column
				// position.
				MeItem newItem = array.addItem();
				LoadFromRes(newItem, rs);
			}
			rs.close();
			stm.close();
			return true;
		}
		catch (Exception e)
		{
			throw new LException(getClass(), "LoadArray SQL Error ["
			    + sSQLQuery + "]", e);
		}
	}

	/**
	 * Items are written one statement each, in iteration order; the first failure throws and stops
	 * the loop, so later items are not attempted.
	 */
	public boolean SaveTrans(int nSessionID, Collection arrTransData)
	{
		Iterator iter = arrTransData.iterator();
		while (iter.hasNext())
		{
			MeItem item = (MeItem) iter.next();
			// getSQL_INSERT supplies the table name for all three statement kinds.
			String sTable = getParamSQL().getSQL_INSERT(item);
			// Shown in the error text if building the statement fails before a query is set.
			String sSQLQuery = "EMPTY";
			try
			{
				boolean bFirst = true;
				// isNew is tested before isDeleted, so a new item that is also marked deleted is
				// inserted.
				if (item.isNew())
				{
					sSQLQuery = "INSERT INTO " + sTable + "(";
					String sSQLQueryPom = ") VALUES(";
					// Column list and value list are built in step; fields A and B give "INSERT
					// INTO T(A, B) VALUES(a, b)", each value from the field's GetSQLString.
					for (int i = 0; i < item.getParamCount(); i++)
					{
						sSQLQuery += (bFirst ? "" : ", ")
						    + item.getParam(i).GetName();
						sSQLQueryPom += (bFirst ? "" : ", ")
						    + item.getParam(i).GetSQLString();
						bFirst = false;
					}
					sSQLQuery += sSQLQueryPom + ")";
				}
				else if (item.isDeleted())
				{
					sSQLQuery = "DELETE FROM " + sTable + " WHERE "
					    + item.getNameID() + " = " + item.getID();
				}
				else
				{
					// Every field is written, the ID field included, and the row is matched by the
					// name of the field at getFieldID.
					sSQLQuery = "UPDATE  " + sTable + " SET ";
					for (int i = 0; i < item.getParamCount(); i++)
					{
						sSQLQuery += (bFirst ? "" : ", ")
						    + item.getParam(i).GetName() + " = "
						    + item.getParam(i).GetSQLString();
						bFirst = false;
					}
					sSQLQuery += " WHERE "
					    + item.getParam(item.getFieldID()).GetName() + " = "
					    + item.getID();
				}
				MedullaContext.logDebug(getClass(), "SQL Query : " + sSQLQuery);
				Statement stm = m_dtConnectSQL.GetDB().GetConect().createStatement();
				stm.executeUpdate(sSQLQuery);
				stm.close();
			}
			catch (Exception e)
			{
				throw new LException(getClass(), "SaveTrans SQL Error ["
				    + sSQLQuery + "]", e);
			}
		}
		return true;
	}

	public int AddSequenceID(int nSessionID, MeItem item)
	{
		int nID = 0;
		String sSQLQuery = "";
		try
		{
			// The insert table name is the key of this item's row in the sequence table.
			String sInsertTable = getParamSQL().getSQL_INSERT(item);
			// UPRAVIM SEQUENCE
			sSQLQuery = "SELECT count(*), MAX(sqcounter)+1 from "
			    + MedullaContext.getConfParam(MeConfig.SEQUENCE_TABLE)
			    + " where sqname = '" + sInsertTable + "'";
			Statement stm = m_dtConnectSQL.GetDB().GetConect()
			    .createStatement();
			MedullaContext.logDebug(getClass(), "SQL Query : " + sSQLQuery);
			ResultSet rs = stm.executeQuery(sSQLQuery);
			// count(*) tells whether the row exists; the column labels read here must match the
			// expressions exactly as the driver reports them.
			if (rs.next() && (rs.getInt("count(*)") != 0))
			{
				// Provisional value, replaced when the update below yields a generated key.
				nID = rs.getInt("MAX(sqcounter)+1");
				// zvyseni i precteni jednim prikazem, aby dva klienti nedostali stejne ID
				sSQLQuery = "UPDATE "
				    + MedullaContext.getConfParam(MeConfig.SEQUENCE_TABLE)
				    + " SET sqcounter = LAST_INSERT_ID(sqcounter + 1) where sqname = '"
				    + sInsertTable + "'";
			}
			else
			{
				// First request for a table creates its row with counter 0; nID stays 0 unless the
				// insert yields a generated key.
				sSQLQuery = "INSERT INTO "
				    + MedullaContext.getConfParam(MeConfig.SEQUENCE_TABLE)
				    + "(sqname, sqcounter)" + " VALUES ('" + sInsertTable
				    + "', 0)";
			}
			rs.close();
			stm.close();
			MedullaContext.logDebug(getClass(), "SQL Query : " + sSQLQuery);
			stm = m_dtConnectSQL.GetDB().GetConect().createStatement();
			stm.executeUpdate(sSQLQuery, Statement.RETURN_GENERATED_KEYS);
			// If no key comes back, nID keeps the value set above.
			rs = stm.getGeneratedKeys();
			if (rs.next())
				nID = rs.getInt(1);
			rs.close();
			stm.close();
			return nID;
		}
		catch (Exception e)
		{
			throw new LException(getClass(), "AddSequenceID Error ["
			    + sSQLQuery + "]", e);
		}
	}

	/**
	 * Field i takes column i+1, so the SELECT column order has to follow the item's parameter
	 * order; with INTEGER then STRING fields, column 1 is read as int and column 2 as string.
	 * Fields of other types are skipped but still use up their column slot.
	 */
	private static void LoadFromRes(MeItem item, ResultSet rs)
	{
		try
		{
			for (int i = 0; i < item.getParamCount(); i++)
			{
				switch (item.getParam(i).GetType())
				{
				case MeField.INTEGER:
					((MeFieldINT) item.getParam(i)).SetInt(rs.getInt(i + 1));
					break;
				case MeField.FLOAT:
					((MeFieldFLOAT) item.getParam(i)).SetFloat(rs
					    .getFloat(i + 1));
					break;
				case MeField.DATE:
					((MeFieldDATE) item.getParam(i)).SetDate(rs.getTimestamp(i + 1));
					break;
				case MeField.STRING:
					((MeFieldSTRING) item.getParam(i)).SetString(rs
					    .getString(i + 1));
					break;
				case MeField.REF:
					((MeFieldREF) item.getParam(i)).SetRefID(rs.getInt(i + 1));
					break;
				default:
					break;
				}
			}
		}
		catch (SQLException e)
		{
			throw new LException(MeDataMachineSQL.class, "LoadFromRes ", e);
		}
	}
}
