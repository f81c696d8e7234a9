/*
 * Holds one record with an integer ID and five text attributes, and exposes them to the medulla
 * framework by position and by name through getParam, and to grids through getColumns.
 * createInstance builds each item and fills the static map of resource keys that getDesc and
 * getColumns read. createInstance(int) also loads a stored record. Every typed getter and setter,
 * like getParam, throws LException once isDeleted reports true. Each setter hands the item to
 * PensumContext.Register before changing the field. getOperArray loads the related operations
 * keyed by this item's ID on first use and caches them.
 */
package cz.evbefen.pensum.gener;

import cz.evbefen.lubosslib.LException;
import cz.evbefen.medulla.common.MeColumn;
import cz.evbefen.medulla.common.MeDefine;
import cz.evbefen.medulla.common.MePodminka;
import cz.evbefen.medulla.data.MeItem;
import cz.evbefen.medulla.types.MeField;
import cz.evbefen.medulla.types.MeFieldINT;
import cz.evbefen.medulla.types.MeFieldSTRING;
import cz.evbefen.pensum.common.PensumContext;

import java.util.HashMap;
import java.util.Map;

public class PePart
        extends MeItem {
    /**
     * Maps each parameter name to a resource key. It is shared by all instances and built only on
     * the first createInstance call, so getDesc returns null on an item made with new before that
     * call.
     */
    static protected Map m_mapDescParam = null;

    MeFieldINT pepart_id = MeFieldINT.createInstance("pepart_id", MeDefine.DEF_NEW_ITEM_ID, false);
    MeFieldSTRING ptjmeno = MeFieldSTRING.createInstance("ptjmeno", "", true);
    MeFieldSTRING ptsirka = MeFieldSTRING.createInstance("ptsirka", "", true);
    MeFieldSTRING ptdelka = MeFieldSTRING.createInstance("ptdelka", "", true);
    MeFieldSTRING pthloubka = MeFieldSTRING.createInstance("pthloubka", "", true);
    MeFieldSTRING ptpozn = MeFieldSTRING.createInstance("ptpozn", "", true);
    /**
     * Cache for getOperArray; it stays null until the first call and setData does not copy it.
     */
    protected PeOperationArray m_arrgetOperArray = null;

    public static PePart createInstance() {
        PePart newItem = new PePart();
        if (m_mapDescParam == null) {
            m_mapDescParam = new HashMap();
            m_mapDescParam.put("pepart_id", "GRID_POL_ID");
            m_mapDescParam.put("ptjmeno", "GRID_POL_JMENO");
            m_mapDescParam.put("ptsirka", "GRID_POL_SIRKA");
            m_mapDescParam.put("ptdelka", "GRID_POL_DELKA");
            m_mapDescParam.put("pthloubka", "GRID_POL_HLOUBKA");
            m_mapDescParam.put("ptpozn", "GRID_POL_POZNAMKA");
        }
        return newItem;
    }

    /**
     * Returns null instead of a half-filled item when load reports false, so callers must check
     * the result for null.
     */
    public static PePart createInstance(int nID) {
        PePart newItem = createInstance();
        if (!newItem.load(nID)) return null;
        return newItem;
    }

    @Override
	public int getFieldID() {
        return 0;
    }

    @Override
	public int getID() {
        return pepart_id.GetInt();
    }

    @Override
	public String getNameID() {
        return "pepart_id";
    }

    @Override
	public boolean setData(MeItem zdroj) {
        // Copies field object references, not values. Afterwards this item and zdroj share the
        // same MeField instances, so a later setter on either changes both. A source that is not a
        // PePart fails the cast with ClassCastException.
        pepart_id = ((PePart) zdroj).pepart_id;
        ptjmeno = ((PePart) zdroj).ptjmeno;
        ptsirka = ((PePart) zdroj).ptsirka;
        ptdelka = ((PePart) zdroj).ptdelka;
        pthloubka = ((PePart) zdroj).pthloubka;
        ptpozn = ((PePart) zdroj).ptpozn;
        return true;
    }

    @Override
	public int getParamCount() {
        return 6;
    }

    @Override
	public MeField getParam(int nRow) {
        // The deleted check runs before the index lookup, so a deleted item throws even for a
        // valid index.
        if (isDeleted())
            throw new LException(getClass(), "Tento objekt [" + generateKod() + "] je jiz smazan!");
        // Indexes 0 to 5 follow the declaration order and must stay in step with getParamCount
        // returning 6; for example, index 3 yields ptdelka.
        if (nRow == 0) return pepart_id;
        if (nRow == 1) return ptjmeno;
        if (nRow == 2) return ptsirka;
        if (nRow == 3) return ptdelka;
        if (nRow == 4) return pthloubka;
        if (nRow == 5) return ptpozn;
        throw new LException(getClass(), "Pozadujete atribut s neplatnym poradi!");
    }

    @Override
	public MeField getParam(String sName) {
        if (isDeleted())
            throw new LException(getClass(), "Tento objekt [" + generateKod() + "] je jiz smazan!");
        // A null sName throws NullPointerException here rather than reaching the LException for
        // unknown names.
        if (sName.equals("pepart_id")) return pepart_id;
        if (sName.equals("ptjmeno")) return ptjmeno;
        if (sName.equals("ptsirka")) return ptsirka;
        if (sName.equals("ptdelka")) return ptdelka;
        if (sName.equals("pthloubka")) return pthloubka;
        if (sName.equals("ptpozn")) return ptpozn;
        throw new LException(getClass(), "Pozadujete atribut s neplatnym jmenem!");
    }

    @Override
	public String generateKod() {
        return generateKod(pepart_id.GetInt());
    }

    @Override
	public String getDesc(String sName) {
        // Unknown names also yield null, because HashMap.get returns null for absent keys;
        // getColumns passes that result straight to PensumContext.getRes.
        if (m_mapDescParam == null || sName == null || sName.length() == 0)
            return null;
        return (String) m_mapDescParam.get(sName);
    }

    //objekty souvisejici
    public PeOperationArray getOperArray() {
        // Loaded once, with a condition on pepart_id equal to the current ID. Changing the ID
        // later through setPePart does not reload the cached array.
        if (m_arrgetOperArray == null) {
            m_arrgetOperArray = PeOperationArray.createInstance();
            m_arrgetOperArray.loadArray(MePodminka.createInstance("pepart_id", getID()));
        }
        return m_arrgetOperArray;
    }

    //ostatni
    @Override
	public MeColumn[] getColumns() {
        // Column order mirrors getParam's order, with widths 20, 100, 150, 100, 150 and 150. Each
        // heading is the resource text for the key that getDesc returns.
        MeColumn[] arrColumn = new MeColumn[6];
        arrColumn[0] = MeColumn.createInstance("pepart_id", PensumContext.
                                               getRes(getDesc("pepart_id")), 20);
        arrColumn[1] = MeColumn.createInstance("ptjmeno", PensumContext.
                                               getRes(getDesc("ptjmeno")), 100);
        arrColumn[2] = MeColumn.createInstance("ptsirka", PensumContext.
                                               getRes(getDesc("ptsirka")), 150);
        arrColumn[3] = MeColumn.createInstance("ptdelka", PensumContext.
                                               getRes(getDesc("ptdelka")), 100);
        arrColumn[4] = MeColumn.createInstance("pthloubka", PensumContext.
                                               getRes(getDesc("pthloubka")), 150);
        arrColumn[5] = MeColumn.createInstance("ptpozn", PensumContext.
                                               getRes(getDesc("ptpozn")), 150);
        return arrColumn;
    }

    //set get
    public int getPePart() {
        if (isDeleted())
            throw new LException(getClass(), "Tento objekt [" + generateKod() + "] je jiz smazan!");
        return pepart_id.GetInt();
    }

    /**
     * Like every setter, this checks deletion first, then registers the item with PensumContext,
     * and only then writes the value. Changing the ID also changes what getID and generateKod
     * report.
     */
    public void setPePart(int pepart_id_temp) {
        if (isDeleted())
            throw new LException(getClass(), "Tento objekt [" + generateKod() + "] je jiz smazan!");
        PensumContext.Register(this);
        pepart_id.SetInt(pepart_id_temp);
    }

    public String getPtJmeno() {
        if (isDeleted())
            throw new LException(getClass(), "Tento objekt [" + generateKod() + "] je jiz smazan!");
        return ptjmeno.GetString();
    }

    public void setPtJmeno(String ptjmeno_temp) {
        if (isDeleted())
            throw new LException(getClass(), "Tento objekt [" + generateKod() + "] je jiz smazan!");
        PensumContext.Register(this);
        ptjmeno.SetString(ptjmeno_temp);
    }

    public String getPtSirka() {
        if (isDeleted())
            throw new LException(getClass(), "Tento objekt [" + generateKod() + "] je jiz smazan!");
        return ptsirka.GetString();
    }

    public void setPtSirka(String ptsirka_temp) {
        if (isDeleted())
            throw new LException(getClass(), "Tento objekt [" + generateKod() + "] je jiz smazan!");
        PensumContext.Register(this);
        ptsirka.SetString(ptsirka_temp);
    }

    public String getPtDelka() {
        if (isDeleted())
            throw new LException(getClass(), "Tento objekt [" + generateKod() + "] je jiz smazan!");
        return ptdelka.GetString();
    }

    public void setPtDelka(String ptdelka_temp) {
        if (isDeleted())
            throw new LException(getClass(), "Tento objekt [" + generateKod() + "] je jiz smazan!");
        PensumContext.Register(this);
        ptdelka.SetString(ptdelka_temp);
    }

    public String getPtHloubka() {
        if (isDeleted())
            throw new LException(getClass(), "Tento objekt [" + generateKod() + "] je jiz smazan!");
        return pthloubka.GetString();
    }

    public void setPtHloubka(String pthloubka_temp) {
        if (isDeleted())
            throw new LException(getClass(), "Tento objekt [" + generateKod() + "] je jiz smazan!");
        PensumContext.Register(this);
        pthloubka.SetString(pthloubka_temp);
    }

    public String getPtPozn() {
        if (isDeleted())
            throw new LException(getClass(), "Tento objekt [" + generateKod() + "] je jiz smazan!");
        return ptpozn.GetString();
    }

    public void setPtPozn(String ptpozn_temp) {
        if (isDeleted())
            throw new LException(getClass(), "Tento objekt [" + generateKod() + "] je jiz smazan!");
        PensumContext.Register(this);
        ptpozn.SetString(ptpozn_temp);
    }

}
