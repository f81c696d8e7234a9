/*
 * Holds one run-operation record as six typed fields: an integer id, four references and an
 * integer time. The generic MeItem layer reaches these fields by position or by name through
 * getParamCount and getParam. The static createInstance fills a shared map from field name to
 * resource key, which getDesc reads and getColumns turns into labelled grid columns in the same
 * order as getParam. Typed getters and setters reject deleted items, and each setter calls
 * PensumContext.Register(this) before it changes its field.
 */
package cz.evbefen.pensum.gener;

import cz.evbefen.lubosslib.LException;
import cz.evbefen.medulla.common.MeColumn;
import cz.evbefen.medulla.common.MeDefine;
import cz.evbefen.medulla.data.MeItem;
import cz.evbefen.medulla.types.MeField;
import cz.evbefen.medulla.types.MeFieldINT;
import cz.evbefen.medulla.types.MeFieldREF;
import cz.evbefen.pensum.common.PensumContext;

import java.util.HashMap;
import java.util.Map;

public class PeRunOperation extends MeItem {

  /**
   * Shared by every instance and null until the first createInstance call, so an item built only
   * with the constructor gets null from getDesc until then.
   */
  protected static Map m_mapDescParam = null;


  MeFieldINT    perunoperation_id;
  MeFieldREF    peoperation_id;
  MeFieldREF    perunpart_id;
  MeFieldREF    peworker_id;
  MeFieldREF    rostav;
  MeFieldINT    rotime;


  public static PeRunOperation createInstance () {

    PeRunOperation newItem = new PeRunOperation ();

    // The map is filled once; later calls return new items without touching it.
    if (m_mapDescParam == null) {

      m_mapDescParam = new HashMap ();


      /* id operace vyrobku */
      m_mapDescParam.put ("perunoperation_id", "GRID_POL_ID");
      /* cislo operace */
      m_mapDescParam.put ("peoperation_id", "GRID_POL_POPIS_OPER");
      /* cislo dilce */
      m_mapDescParam.put ("perunpart_id", "GRID_POL_DILEC");
      /* pracovnik */
      m_mapDescParam.put ("peworker_id", "GRID_POL_PRACOVNIK");
      /* stav operace */
      m_mapDescParam.put ("rostav", "GRID_POL_STAV");
      /* cas */
      m_mapDescParam.put ("rotime", "GRID_POL_CAS");
    }

    return newItem;

  }

  public static PeRunOperation createInstance (int nID) {

    PeRunOperation newItem = createInstance ();

    // When load reports failure this returns null instead of an empty item, so callers must check
    // the result.
    if (! newItem.load(nID)) return null;

    return newItem;

  }

  public PeRunOperation () {

     // The id starts at MeDefine.DEF_NEW_ITEM_ID and every reference starts at 0; getID and
     // generateKod report that id until setPeRunoperation changes it.
     perunoperation_id = MeFieldINT.createInstance ("perunoperation_id", MeDefine.DEF_NEW_ITEM_ID, false);
     peoperation_id    = MeFieldREF.createInstance ("peoperation_id", PeOperation.class, "opjmeno", 0, true);
     perunpart_id      = MeFieldREF.createInstance ("perunpart_id", PeRunPart.class, "pepart_id", 0, false);
     peworker_id       = MeFieldREF.createInstance ("peworker_id", PeWorker.class, "wkjmeno", 0, true);
     rostav            = MeFieldREF.createInstance ("rostav", PeStatus.class, "stjmeno", 0, false);
     rotime            = MeFieldINT.createInstance ("rotime", 0, true);

  }

  public int getFieldID() {

    return 0;

  }

  public int getID() {

    return perunoperation_id.GetInt();

  }

  public String getNameID() {

    return "perunoperation_id";

  }

  public boolean setData(MeItem zdroj) {

    // Copies the field objects themselves, not their values, so afterwards this item and zdroj
    // share the same fields and a later SetInt or SetRef through either shows in both; zdroj must
    // be a PeRunOperation or the cast throws ClassCastException, no Register call is made and the
    // result is always true.
    perunoperation_id  = ((PeRunOperation)zdroj).perunoperation_id;
    peoperation_id     = ((PeRunOperation)zdroj).peoperation_id;
    perunpart_id       = ((PeRunOperation)zdroj).perunpart_id;
    peworker_id        = ((PeRunOperation)zdroj).peworker_id;
    rostav             = ((PeRunOperation)zdroj).rostav;
    rotime             = ((PeRunOperation)zdroj).rotime;
    return true;

  }

  public int getParamCount () {

    // Must match the branches of getParam(int) and the entries of getColumns; valid positions are
    // 0 to 5.
    return 6;
  }

  public MeField getParam (int nRow) {

    // Deletion is checked before the position, so once the item is deleted even a valid nRow
    // throws; the message (object already deleted) embeds generateKod.
    if (isDeleted()) {
      throw new LException(this.getClass(), "Tento objekt [" + generateKod() + "] je jiz smazan!");
    }

    // Position order is 0 id, 1 operation, 2 run part, 3 worker, 4 status, 5 time; for example
    // nRow 4 returns rostav, while -1 or 6 reach the final else and throw.
    if (nRow == 0) {
      return perunoperation_id;
    } else if (nRow == 1) {
      return peoperation_id;
    } else if (nRow == 2) {
      return perunpart_id;
    } else if (nRow == 3) {
      return peworker_id;
    } else if (nRow == 4) {
      return rostav;
    } else if (nRow == 5) {
      return rotime;
    } else {
      throw new LException(this.getClass(), "Pozadujete atribut s neplatnym poradi!");
    }

  }

  public MeField getParam (String sName) {

    if (isDeleted()) {
      throw new LException(this.getClass(), "Tento objekt [" + generateKod() + "] je jiz smazan!");
    }

    // Matching is exact and case-sensitive: a null sName throws NullPointerException from equals,
    // and "ROSTAV" falls through to the LException.
    if (sName.equals("perunoperation_id")) {
      return perunoperation_id;
    } else if (sName.equals("peoperation_id")) {
      return peoperation_id;
    } else if (sName.equals("perunpart_id")) {
      return perunpart_id;
    } else if (sName.equals("peworker_id")) {
      return peworker_id;
    } else if (sName.equals("rostav")) {
      return rostav;
    } else if (sName.equals("rotime")) {
      return rotime;
    } else {
      throw new LException(this.getClass(), "Pozadujete atribut s neplatnym jmenem!");
    }

  }

  public String generateKod() {

    // Delegates to the inherited generateKod(int) with the current id, so an unsaved item's code
    // is built from DEF_NEW_ITEM_ID.
    return generateKod(perunoperation_id.GetInt());

  }

  public String getDesc (String sName) {

    // Gives null when the map is not built yet, sName is null or empty, or the name has no entry;
    // otherwise the resource key, e.g. "rostav" gives "GRID_POL_STAV".
    if ( (m_mapDescParam != null) && (sName != null) && (sName.length() != 0)) {

      return (String) m_mapDescParam.get(sName);
    }

    return null;

  }

public MeColumn [] getColumns() {
  // Columns follow getParam(int) order; each header is PensumContext.getRes applied to the key
  // from getDesc, and the last argument is the width, 20 for the id up to 150 for operation and
  // time.
  MeColumn arrColumn[] = new MeColumn[6];
  arrColumn[0] = MeColumn.createInstance("perunoperation_id", PensumContext.getRes(getDesc("perunoperation_id")), 20);
  arrColumn[1] = MeColumn.createInstance("peoperation_id", PensumContext.getRes(getDesc("peoperation_id")), 150);
  arrColumn[2] = MeColumn.createInstance("perunpart_id", PensumContext.getRes(getDesc("perunpart_id")), 100);
  arrColumn[3] = MeColumn.createInstance("peworker_id", PensumContext.getRes(getDesc("peworker_id")), 100);
  arrColumn[4] = MeColumn.createInstance("rostav", PensumContext.getRes(getDesc("rostav")), 100);
  arrColumn[5] = MeColumn.createInstance("rotime", PensumContext.getRes(getDesc("rotime")), 150);

  return arrColumn;
}


  /**
   * cislo operace vyrobku
   */
  public int getPeRunoperation() {
    // Getters only check deletion and never register the item.
    if (isDeleted()) {
      throw new LException(this.getClass(), "Tento objekt [" + generateKod() + "] je jiz smazan!");
    }

    return perunoperation_id.GetInt();
  }

  /**
   * cislo operace vyrobku
   * @param perunoperation_id_temp
   */
  public void setPeRunoperation(int perunoperation_id_temp) {

    if (isDeleted()) {
      throw new LException(this.getClass(), "Tento objekt [" + generateKod() + "] je jiz smazan!");
    }

    // Register runs before the value changes, and also when the new value equals the old one.
    PensumContext.Register(this);
    perunoperation_id.SetInt(perunoperation_id_temp);

  }

  /**
   * cislo operace
   */
  public PeOperation getPeOperation() {
    if (isDeleted()) {
      throw new LException(this.getClass(), "Tento objekt [" + generateKod() + "] je jiz smazan!");
    }

      // The cast relies on this reference field having been created with PeOperation.class in the
      // constructor.
      return (PeOperation)peoperation_id.GetRef();
    }

    /**
     * cislo operace
     * @param peoperation_id_temp
     */
    public void setPeOperation(PeOperation peoperation_id_temp) {
      if (isDeleted()) {
        throw new LException(this.getClass(), "Tento objekt [" + generateKod() + "] je jiz smazan!");
      }

      PensumContext.Register(this);
      peoperation_id.SetRef(peoperation_id_temp);
    }

    /**
     * cislo dilce
     */
    public PeRunPart getPeRunpart() {
      if (isDeleted()) {
        throw new LException(this.getClass(), "Tento objekt [" + generateKod() + "] je jiz smazan!");
      }

      return (PeRunPart)perunpart_id.GetRef();
    }

    /**
     * cislo dilce
     * @param perunpart_id_temp
     */
    public void setPeRunpart(PeRunPart perunpart_id_temp) {
      if (isDeleted()) {
        throw new LException(this.getClass(), "Tento objekt [" + generateKod() + "] je jiz smazan!");
      }

      PensumContext.Register(this);
      perunpart_id.SetRef(perunpart_id_temp);
    }

    /**
     * pracovnik
     */
    public PeWorker getPeWorker() {
      if (isDeleted()) {
        throw new LException(this.getClass(), "Tento objekt [" + generateKod() + "] je jiz smazan!");
      }

      return (PeWorker)peworker_id.GetRef();
    }

    /**
     * pracovnik
     * @param peworker_id_temp
     */
    public void setPeWorker(PeWorker peworker_id_temp) {
      if (isDeleted()) {
        throw new LException(this.getClass(), "Tento objekt [" + generateKod() + "] je jiz smazan!");
      }

      PensumContext.Register(this);
      peworker_id.SetRef(peworker_id_temp);
    }

    /**
     * stav operace
     */
    public PeStatus getRoStav() {
      if (isDeleted()) {
        throw new LException(this.getClass(), "Tento objekt [" + generateKod() + "] je jiz smazan!");
      }

      return (PeStatus)rostav.GetRef();
    }

    /**
     * stav operace
     * @param rostav_temp
     */
    public void setRoStav(PeStatus rostav_temp) {
      if (isDeleted()) {
        throw new LException(this.getClass(), "Tento objekt [" + generateKod() + "] je jiz smazan!");
      }

      PensumContext.Register(this);
      rostav.SetRef(rostav_temp);
    }

    /**
     * cas
     */
    public int getRoTime() {
      if (isDeleted()) {
        throw new LException(this.getClass(), "Tento objekt [" + generateKod() + "] je jiz smazan!");
      }

      return rotime.GetInt();
    }

    /**
     * cas
     * @param rotime_temp
     */
    public void setRoTime(int rotime_temp) {
      if (isDeleted()) {
        throw new LException(this.getClass(), "Tento objekt [" + generateKod() + "] je jiz smazan!");
      }

      PensumContext.Register(this);
      // No range check is done here, so any int, including a negative one, is stored.
      rotime.SetInt(rotime_temp);
    }
  }
