/*
 * Tracks items registered in nested transactions. m_arrTransact is a stack of maps, one per open
 * level, each keyed by generateKod. m_mpActualItem holds the current object for each key across
 * all levels. StartTransaction pushes a level; Commit merges the top level into the one below and
 * pops it, while RollBack unregisters the top level's items and pops it. Register and UnRegister
 * need an open level, and Commit or RollBack with no level open throws LException.
 */
package cz.evbefen.medulla.common;

import cz.evbefen.lubosslib.LException;
import cz.evbefen.medulla.data.MeItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MeTransact {

	/**
	 * Objects in this map stay in place: later registrations and unregistrations pass data into
	 * them with setData instead of replacing them.
	 */
	protected Map m_mpActualItem = new HashMap();
	protected List m_arrTransact = new ArrayList();
	
	public MeTransact(){
	}

	public static MeTransact CreateInstance() {
		MeTransact transact = new MeTransact();
		return transact;
	}
	
	
	public Collection GetTransactionData() {
		// Returns the values of the innermost level. With no level open, ArrayList.get(-1) throws
		// IndexOutOfBoundsException.
		return ((Map) m_arrTransact.get(m_arrTransact.size()-1)).values();
	}
	
	public boolean TransactionIsLast() {
		// True only when exactly one level is open, so that the next Commit closes the outermost
		// level.
		return m_arrTransact.size() == 1;
	}
	
	public boolean StartTransaction() {
		m_arrTransact.add(new HashMap());
		return true;
	}
	
	public boolean RollBack() {
		
		if (m_arrTransact.size() == 0) {
			 throw new LException(this.getClass(), "Funkce RollBack() musi ukoncovat beh funkce StartTransaction()");
		}
		
		Map mapa = (Map) m_arrTransact.get(m_arrTransact.size()-1);
		
		for (Iterator iter = mapa.values().iterator(); iter.hasNext();) {
			UnRegister((MeItem)iter.next());
		}
	
		m_arrTransact.remove(m_arrTransact.size()-1);
		
		return true;
	}
	
	public boolean Commit() {
		
		if (m_arrTransact.size() == 0) {
			 throw new LException(this.getClass(), "Funkce Commit() musi ukoncovat beh funkce StartTransaction()");
		}
		
		// For a nested level, putAll lets the inner entries replace the outer ones with the same
		// key; for example, levels [A] and [A', B] leave the outer level as [A', B]. The outermost
		// level is simply dropped.
		if (m_arrTransact.size() != 1) {
			Map mapa = (Map) m_arrTransact.get(m_arrTransact.size()-1);
			Map mapaPrew = (Map) m_arrTransact.get(m_arrTransact.size() - 2);
			mapaPrew.putAll(mapa);
		}
		
		m_arrTransact.remove(m_arrTransact.size()-1);		
		
		return true;
	}
	
	public boolean Register(MeItem item) {
		
		if (m_arrTransact.size() == 0) {
			 throw new LException(this.getClass(), "Funkce Register() musi byt spustena v transakci");
		}		
			
		if (!item.isIDGenerate()) 
		{
			throw new LException(this.getClass(), "Novy objekt neni mozne zaregistrovat bez vygenerovaneho ID");
		}
		
		Map mapa = (Map) m_arrTransact.get(m_arrTransact.size() - 1);
		
		String sKod = item.generateKod();
		
		// Within one level the first object for a key is kept, and the passed item receives that
		// object's data through setData.
		if (mapa.containsKey(sKod)) {
			item.setData((MeItem)mapa.get(sKod));
		} else {
			mapa.put(sKod, item);
		}
		
		// The current object for the key is likewise kept and given the new item's data, so the
		// reference stored there stays the same.
		if (m_mpActualItem.containsKey(sKod)) {
			((MeItem)m_mpActualItem.get(sKod)).setData(item);
		} else {
			this.m_mpActualItem.put(sKod, item);
		}
		
		return true;
	}
	
	public boolean UnRegister(MeItem item) {
		
		if (m_arrTransact.size() == 0) {
			 throw new LException(this.getClass(), "Funkce UnRegister() musi byt spustena v transakci");
		}				
		
		String sKod = item.generateKod();
		
		MeItem itemLast = null;
		
		// Searches the levels below the top, innermost first, for the newest earlier registration
		// of the key. If none is found, the item first appeared in the top level and stops being
		// current; otherwise the current object gets that earlier version's data.
		for (int i = m_arrTransact.size() - 2; i >= 0; i--) {
			
			Map mapa = (Map) m_arrTransact.get(i);
			
			if (mapa.containsKey(item.generateKod())) {
				itemLast = (MeItem)mapa.get(sKod);
				break;
			}
			
		}
		
		if (itemLast == null) {
			m_mpActualItem.remove(sKod);
		} else {
				((MeItem)m_mpActualItem.get(sKod)).setData(itemLast);
		}
		
		return true;
	}
	
	public boolean IsInActual(String sKod) {
		return m_mpActualItem.containsKey(sKod);
	}
	
	public MeItem GetFromActual(String sKod) {
			return (MeItem)m_mpActualItem.get(sKod);
	}

	public boolean SetToActual(MeItem item) {
		
		String sKod = item.generateKod();
		
		// If the key is already current, the passed item is filled from that object, false is
		// returned and the map is left unchanged.
		if (m_mpActualItem.containsKey(sKod)) {
			item.setData((MeItem)m_mpActualItem.get(sKod));
			return false; 
		}
		
		m_mpActualItem.put(sKod, item);
		return true;
	}
	
	
	public String toString() {

		String sData = "";

		// Lists the levels from innermost to outermost, with each item and its status.
		for (int i = m_arrTransact.size() - 1; i >= 0; i--) {
			sData = new StringBuffer().append(sData).append(
					"Transakce [").append(i).append("]\n").toString();

			Map mapa = (Map) m_arrTransact.get(i);
			for (Iterator iter = mapa.values().iterator(); iter
					.hasNext();) {
				MeItem item = (MeItem) iter.next();
				sData = new StringBuffer().append(sData).append(
						"  Item [").append(item).append("] ").append(
						item.getStatus()).append("\n").toString();
			}
		}

		return sData;
	}	
	
	
}
