/*
 * Holds one run-part record as six typed fields: an integer id, four references and a text note.
 * The generic MeItem layer reaches these fields by position or by name through getParamCount and
 * getParam. The static createInstance fills a shared name-to-resource-key map used by getDesc and
 * getColumns. getRunOperArray links the part to its operations by loading, once, every
 * PeRunOperation whose perunpart_id equals this part's id. Setters reject deleted items and call
 * PensumContext.Register(this) before changing a field.
 */
package cz.evbefen.pensum.gener;

import cz.evbefen.lubosslib.LException;
import cz.evbefen.medulla.common.MeColumn;
import cz.evbefen.medulla.common.MeDefine;
import cz.evbefen.medulla.common.MePodminka;
import cz.evbefen.medulla.data.MeItem;
import cz.evbefen.medulla.types.MeField;
import cz.evbefen.medulla.types.MeFieldINT;
import cz.evbefen.medulla.types.MeFieldREF;
import cz.evbefen.medulla.types.MeFieldSTRING;
import cz.evbefen.pensum.common.PensumContext;

import java.util.HashMap;
import java.util.Map;

public class PeRunPart extends MeItem {

  /**
   * Static and shared by every PeRunPart; null until the first createInstance call.
   */
  protected static Map m_mapDescParam = null;


  MeFieldINT    perunpart_id;
  MeFieldREF    petask_id;
  MeFieldREF    perunproduct_id;
  MeFieldREF    pepart_id;
  MeFieldREF    rpstav;
  MeFieldSTRING rppozn;

  /**
   * Cache of this part's operations, null until getRunOperArray first runs and then kept for the
   * item's lifetime.
   */
  protected PeRunOperationArray m_arrgetRunOperArray = null;


  public static PeRunPart createInstance () {

    PeRunPart newItem = new PeRunPart ();

    if (m_mapDescParam == null) {

      m_mapDescParam = new HashMap ();


      /* id dilce */
      m_mapDescParam.put ("perunpart_id", "GRID_POL_ID");
      /* vyrobni prikaz */
      m_mapDescParam.put ("petask_id", "GRID_POL_VYR_PRIKAZ");
      /* vyrobek */
      m_mapDescParam.put ("perunproduct_id", "GRID_POL_VYROBEK");
      /* popis dilce */
      m_mapDescParam.put ("pepart_id", "GRID_POL_POPIS_DILCE");
      /* stav dilce */
      m_mapDescParam.put ("rpstav", "GRID_POL_STAV");
      /* poznamka */
      m_mapDescParam.put ("rppozn", "GRID_POL_POZNAMKA");
    }

    return newItem;

  }

  public static PeRunPart createInstance (int nID) {

    PeRunPart newItem = createInstance ();

    // A failed load yields null rather than an empty item, so callers must check it.
    if (! newItem.load(nID)) return null;

    return newItem;

  }

  public PeRunPart () {

     // Starts with id MeDefine.DEF_NEW_ITEM_ID, references at 0 and an empty note.
     perunpart_id     = MeFieldINT.createInstance ("perunpart_id", MeDefine.DEF_NEW_ITEM_ID, false);
     petask_id        = MeFieldREF.createInstance ("petask_id", PeTask.class, "tajmeno", 0, true);
     perunproduct_id  = MeFieldREF.createInstance ("perunproduct_id", PeRunProduct.class, "peproduct_id", 0, false);
     pepart_id        = MeFieldREF.createInstance ("pepart_id", PePart.class, "ptjmeno", 0, false);
     rpstav           = MeFieldREF.createInstance ("rpstav", PeStatus.class, "stjmeno", 0, false);
     rppozn           = MeFieldSTRING.createInstance ("rppozn", "", true);

  }

  public int getFieldID() {

    return 0;

  }

  public int getID() {

    return perunpart_id.GetInt();

  }

  public String getNameID() {

    return "perunpart_id";

  }

  public boolean setData(MeItem zdroj) {

    // Shares zdroj's field objects instead of copying values, so edits through either item show in
    // both; the cached operation array is not taken over, so this item keeps whatever it had
    // already loaded, and a non-PeRunPart zdroj throws ClassCastException.
    perunpart_id     = ((PeRunPart)zdroj).perunpart_id;
    petask_id        = ((PeRunPart)zdroj).petask_id;
    perunproduct_id  = ((PeRunPart)zdroj).perunproduct_id;
    pepart_id        = ((PeRunPart)zdroj).pepart_id;
    rpstav           = ((PeRunPart)zdroj).rpstav;
    rppozn           = ((PeRunPart)zdroj).rppozn;
    return true;

  }

  public int getParamCount () {

    return 6;
  }

  public MeField getParam (int nRow) {

    if (isDeleted()) {
      throw new LException(this.getClass(), "Tento objekt [" + generateKod() + "] je jiz smazan!");
    }

    // Order is 0 id, 1 task, 2 run product, 3 part, 4 status, 5 note; e.g. nRow 5 returns rppozn,
    // and 6 throws.
    if (nRow == 0) {
      return perunpart_id;
    } else if (nRow == 1) {
      return petask_id;
    } else if (nRow == 2) {
      return perunproduct_id;
    } else if (nRow == 3) {
      return pepart_id;
    } else if (nRow == 4) {
      return rpstav;
    } else if (nRow == 5) {
      return rppozn;
    } else {
      throw new LException(this.getClass(), "Pozadujete atribut s neplatnym poradi!");
    }

  }

  public MeField getParam (String sName) {

    if (isDeleted()) {
      throw new LException(this.getClass(), "Tento objekt [" + generateKod() + "] je jiz smazan!");
    }

    // Exact, case-sensitive match; a null sName throws NullPointerException from equals.
    if (sName.equals("perunpart_id")) {
      return perunpart_id;
    } else if (sName.equals("petask_id")) {
      return petask_id;
    } else if (sName.equals("perunproduct_id")) {
      return perunproduct_id;
    } else if (sName.equals("pepart_id")) {
      return pepart_id;
    } else if (sName.equals("rpstav")) {
      return rpstav;
    } else if (sName.equals("rppozn")) {
      return rppozn;
    } else {
      throw new LException(this.getClass(), "Pozadujete atribut s neplatnym jmenem!");
    }

  }

  public String generateKod() {

    return generateKod(perunpart_id.GetInt());

  }

  public String getDesc (String sName) {

    // Gives null for a missing map, a null or empty name or an unknown name; "rppozn" gives
    // "GRID_POL_POZNAMKA".
    if ( (m_mapDescParam != null) && (sName != null) && (sName.length() != 0)) {

      return (String) m_mapDescParam.get(sName);
    }

    return null;

  }

  public PeRunOperationArray getRunOperArray() {
    // Loads only on the first call, using a condition on perunpart_id equal to getID(): a part
    // with id 42 gets the operations whose perunpart_id is 42. Later calls return the same array
    // even if the id or the stored operations have changed. Unlike the getters, this method does
    // not check deletion.
    if (m_arrgetRunOperArray == null) {
      m_arrgetRunOperArray = PeRunOperationArray.createInstance();
      m_arrgetRunOperArray.loadArray(MePodminka.createInstance("perunpart_id", this.getID()));
    }

    return this.m_arrgetRunOperArray;
  }

public MeColumn [] getColumns() {
  // Columns follow getParam(int) order, with headers resolved through PensumContext.getRes and
  // widths from 20 to 100.
  MeColumn arrColumn[] = new MeColumn[6];
  arrColumn[0] = MeColumn.createInstance("perunpart_id", PensumContext.getRes(getDesc("perunpart_id")), 20);
  arrColumn[1] = MeColumn.createInstance("petask_id", PensumContext.getRes(getDesc("petask_id")), 80);
  arrColumn[2] = MeColumn.createInstance("perunproduct_id", PensumContext.getRes(getDesc("perunproduct_id")), 80);
  arrColumn[3] = MeColumn.createInstance("pepart_id", PensumContext.getRes(getDesc("pepart_id")), 100);
  arrColumn[4] = MeColumn.createInstance("rpstav", PensumContext.getRes(getDesc("rpstav")), 50);
  arrColumn[5] = MeColumn.createInstance("rppozn", PensumContext.getRes(getDesc("rppozn")), 80);

  return arrColumn;
}


  /**
   * id dilce
   */
  public int getPeRunpart() {
    if (isDeleted()) {
      throw new LException(this.getClass(), "Tento objekt [" + generateKod() + "] je jiz smazan!");
    }

    return perunpart_id.GetInt();
  }

  /**
   * id dilce
   * @param perunpart_id_temp
   */
  public void setPeRunpart(int perunpart_id_temp) {

    if (isDeleted()) {
      throw new LException(this.getClass(), "Tento objekt [" + generateKod() + "] je jiz smazan!");
    }

    // Changing the id does not clear m_arrgetRunOperArray, so an already loaded operation list
    // still belongs to the old id.
    PensumContext.Register(this);
    perunpart_id.SetInt(perunpart_id_temp);

  }

  /**
   * vyrobni prikaz
   */
  public PeTask getPeTask() {
    if (isDeleted()) {
      throw new LException(this.getClass(), "Tento objekt [" + generateKod() + "] je jiz smazan!");
    }

      // The cast relies on petask_id having been created with PeTask.class.
      return (PeTask)petask_id.GetRef();
    }

    /**
     * vyrobni prikaz
     * @param petask_id_temp
     */
    public void setPeTask(PeTask petask_id_temp) {
      if (isDeleted()) {
        throw new LException(this.getClass(), "Tento objekt [" + generateKod() + "] je jiz smazan!");
      }

      PensumContext.Register(this);
      petask_id.SetRef(petask_id_temp);
    }

    /**
     * vyrobek
     */
    public PeRunProduct getPeRunproduct() {
      if (isDeleted()) {
        throw new LException(this.getClass(), "Tento objekt [" + generateKod() + "] je jiz smazan!");
      }

      return (PeRunProduct)perunproduct_id.GetRef();
    }

    /**
     * vyrobek
     * @param perunproduct_id_temp
     */
    public void setPeRunproduct(PeRunProduct perunproduct_id_temp) {
      if (isDeleted()) {
        throw new LException(this.getClass(), "Tento objekt [" + generateKod() + "] je jiz smazan!");
      }

      PensumContext.Register(this);
      perunproduct_id.SetRef(perunproduct_id_temp);
    }

    /**
     * popis dilce
     */
    public PePart getPePart() {
      if (isDeleted()) {
        throw new LException(this.getClass(), "Tento objekt [" + generateKod() + "] je jiz smazan!");
      }

      return (PePart)pepart_id.GetRef();
    }

    /**
     * popis dilce
     * @param pepart_id_temp
     */
    public void setPePart(PePart pepart_id_temp) {
      if (isDeleted()) {
        throw new LException(this.getClass(), "Tento objekt [" + generateKod() + "] je jiz smazan!");
      }

      PensumContext.Register(this);
      pepart_id.SetRef(pepart_id_temp);
    }

    /**
     * stav dilce
     */
    public PeStatus getRpStav() {
      if (isDeleted()) {
        throw new LException(this.getClass(), "Tento objekt [" + generateKod() + "] je jiz smazan!");
      }

      return (PeStatus)rpstav.GetRef();
    }

    /**
     * stav dilce
     * @param rpstav_temp
     */
    public void setRpStav(PeStatus rpstav_temp) {
      if (isDeleted()) {
        throw new LException(this.getClass(), "Tento objekt [" + generateKod() + "] je jiz smazan!");
      }

      PensumContext.Register(this);
      rpstav.SetRef(rpstav_temp);
    }

    /**
     * poznamka
     */
    public String getRpPozn() {
      if (isDeleted()) {
        throw new LException(this.getClass(), "Tento objekt [" + generateKod() + "] je jiz smazan!");
      }

      return rppozn.GetString();
    }

    /**
     * poznamka
     * @param rppozn_temp
     */
    public void setRpPozn(String rppozn_temp) {
      if (isDeleted()) {
        throw new LException(this.getClass(), "Tento objekt [" + generateKod() + "] je jiz smazan!");
      }

      PensumContext.Register(this);
      // The note starts as an empty string; the setter stores the given text without checks.
      rppozn.SetString(rppozn_temp);
    }
  }
