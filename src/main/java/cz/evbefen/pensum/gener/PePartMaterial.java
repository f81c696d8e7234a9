/*
 * Links one PePart to one PeMaterial with a float quantity, under its own integer ID, and exposes
 * those four fields to the medulla framework by position and by name through getParam.
 * createInstance fills the static resource-key map that getDesc and getColumns read.
 * createInstance(int) also loads a stored record and returns null if loading fails. The two
 * references are held in MeFieldREF fields and read back by casting GetRef to PePart or
 * PeMaterial. As in PePart, every accessor throws LException after deletion, and every setter
 * passes the item to PensumContext.Register before writing.
 */
package cz.evbefen.pensum.gener;

import cz.evbefen.lubosslib.LException;
import cz.evbefen.medulla.common.MeColumn;
import cz.evbefen.medulla.common.MeDefine;
import cz.evbefen.medulla.data.MeItem;
import cz.evbefen.medulla.types.MeField;
import cz.evbefen.medulla.types.MeFieldFLOAT;
import cz.evbefen.medulla.types.MeFieldINT;
import cz.evbefen.medulla.types.MeFieldREF;
import cz.evbefen.pensum.common.PensumContext;

import java.util.HashMap;
import java.util.Map;

public class PePartMaterial
        extends MeItem {
    /**
     * Parameter-name-to-resource-key map shared by all instances and built only on the first
     * createInstance call.
     */
    static protected Map m_mapDescParam = null;

    MeFieldINT pepart_material_id = MeFieldINT.createInstance("pepart_material_id",
            MeDefine.DEF_NEW_ITEM_ID, false);
    /**
     * Reference to the owning PePart; the "ptjmeno" argument names one of PePart's parameters.
     */
    MeFieldREF pepart_id = MeFieldREF.createInstance("pepart_id", PePart.class,
            "ptjmeno", 0, false);
    MeFieldREF pematerial_id = MeFieldREF.createInstance("pematerial_id",
            PeMaterial.class, "majmeno", 0, true);
    MeFieldFLOAT pmpocet = MeFieldFLOAT.createInstance("pmpocet", 0.0F, true);

    public static PePartMaterial createInstance() {
        PePartMaterial newItem = new PePartMaterial();
        if (m_mapDescParam == null) {
            m_mapDescParam = new HashMap();
            m_mapDescParam.put("pepart_material_id", "GRID_POL_ID");
            m_mapDescParam.put("pepart_id", "GRID_POL_DILEC");
            m_mapDescParam.put("pematerial_id", "GRID_POL_MATERIAL");
            m_mapDescParam.put("pmpocet", "GRID_POL_POCET");
        }
        return newItem;
    }

    public static PePartMaterial createInstance(int nID) {
        PePartMaterial newItem = createInstance();
        if (!newItem.load(nID)) return null;
        return newItem;
    }

    @Override
	public int getFieldID() {
        return 0;
    }

    @Override
	public int getID() {
        return pepart_material_id.GetInt();
    }

    @Override
	public String getNameID() {
        return "pepart_material_id";
    }

    @Override
	public boolean setData(MeItem zdroj) {
        // Shares the source's field objects rather than copying values, so both items then change
        // the same fields. A source that is not a PePartMaterial throws ClassCastException.
        pepart_material_id = ((PePartMaterial) zdroj).pepart_material_id;
        pepart_id = ((PePartMaterial) zdroj).pepart_id;
        pematerial_id = ((PePartMaterial) zdroj).pematerial_id;
        pmpocet = ((PePartMaterial) zdroj).pmpocet;
        return true;
    }

    @Override
	public int getParamCount() {
        return 4;
    }

    @Override
	public MeField getParam(int nRow) {
        if (isDeleted())
            throw new LException(getClass(), "Tento objekt [" + generateKod() + "] je jiz smazan!");
        // Indexes 0 to 3 follow the declaration order and must match getParamCount returning 4;
        // for example, index 2 yields pematerial_id.
        if (nRow == 0) return pepart_material_id;
        if (nRow == 1) return pepart_id;
        if (nRow == 2) return pematerial_id;
        if (nRow == 3) return pmpocet;
        throw new LException(getClass(), "Pozadujete atribut s neplatnym poradi!");
    }

    @Override
	public MeField getParam(String sName) {
        if (isDeleted())
            throw new LException(getClass(), "Tento objekt [" + generateKod() + "] je jiz smazan!");
        // A null sName throws NullPointerException at this first comparison.
        if (sName.equals("pepart_material_id")) return pepart_material_id;
        if (sName.equals("pepart_id")) return pepart_id;
        if (sName.equals("pematerial_id")) return pematerial_id;
        if (sName.equals("pmpocet")) return pmpocet;
        throw new LException(getClass(), "Pozadujete atribut s neplatnym jmenem!");
    }

    @Override
	public String generateKod() {
        return generateKod(pepart_material_id.GetInt());
    }

    @Override
	public String getDesc(String sName) {
        if (m_mapDescParam == null || sName == null || sName.length() == 0)
            return null;
        return (String) m_mapDescParam.get(sName);
    }

    //ostatni
    @Override
	public MeColumn[] getColumns() {
        // Only three columns are built, so pepart_id is not shown even though getParam exposes it;
        // the widths are 20, 200 and 100.
        MeColumn[] arrColumn = new MeColumn[3];
        arrColumn[0] = MeColumn.createInstance("pepart_material_id",
                PensumContext.getRes(getDesc("pepart_material_id")), 20);
        arrColumn[1] = MeColumn.createInstance("pematerial_id",
                PensumContext.getRes(getDesc("pematerial_id")), 200);
        arrColumn[2] = MeColumn.createInstance("pmpocet", PensumContext.
                getRes(getDesc("pmpocet")), 100);
        return arrColumn;
    }

    //set get
    public int getPePart_material() {
        if (isDeleted())
            throw new LException(getClass(), "Tento objekt [" + generateKod() + "] je jiz smazan!");
        return pepart_material_id.GetInt();
    }

    public void setPePart_material(int pepart_material_id_temp) {
        if (isDeleted())
            throw new LException(getClass(), "Tento objekt [" + generateKod() + "] je jiz smazan!");
        PensumContext.Register(this);
        pepart_material_id.SetInt(pepart_material_id_temp);
    }

    public PePart getPePart() {
        if (isDeleted())
            throw new LException(getClass(), "Tento objekt [" + generateKod() + "] je jiz smazan!");
        // Casts GetRef's result to PePart, the class this reference field was created with.
        return (PePart) pepart_id.GetRef();
    }

    public void setPePart(PePart pepart_id_temp) {
        if (isDeleted())
            throw new LException(getClass(), "Tento objekt [" + generateKod() + "] je jiz smazan!");
        PensumContext.Register(this);
        // Stores the PePart object itself in the reference field. As in every setter, registration
        // with PensumContext happens before the write.
        pepart_id.SetRef(pepart_id_temp);
    }

    public PeMaterial getPeMaterial() {
        if (isDeleted())
            throw new LException(getClass(), "Tento objekt [" + generateKod() + "] je jiz smazan!");
        return (PeMaterial) pematerial_id.GetRef();
    }

    public void setPeMaterial(PeMaterial pematerial_id_temp) {
        if (isDeleted())
            throw new LException(getClass(), "Tento objekt [" + generateKod() + "] je jiz smazan!");
        PensumContext.Register(this);
        pematerial_id.SetRef(pematerial_id_temp);
    }

    public float getPmPocet() {
        if (isDeleted())
            throw new LException(getClass(), "Tento objekt [" + generateKod() + "] je jiz smazan!");
        return pmpocet.GetFloat();
    }

    public void setPmPocet(float pmpocet_temp) {
        if (isDeleted())
            throw new LException(getClass(), "Tento objekt [" + generateKod() + "] je jiz smazan!");
        PensumContext.Register(this);
        pmpocet.SetFloat(pmpocet_temp);
    }

}
