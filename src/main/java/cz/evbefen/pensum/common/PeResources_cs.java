/*
 * Czech resource bundle holding display strings for tabs, menus, grid column headings, an error
 * dialog and buttons, keyed by the prefixes TAB_, MENU_, GRID_POL_, ERROR_, DLG_ and BUTTON_. The
 * _cs suffix lets ResourceBundle.getBundle select it for Czech locales, and ListResourceBundle
 * serves lookups from getContents.
 */
package cz.evbefen.pensum.common;

import java.util.ListResourceBundle;

public class PeResources_cs extends ListResourceBundle
{
	/**
	 * Each row is a key followed by its text. ListResourceBundle copies the rows into a map in
	 * order, so a repeated key keeps its last text, and a null key or value throws
	 * NullPointerException on the first lookup. The first row gives the empty key the text Empty.
	 */
	static final Object[][] contents = {
		{"", "Empty"},
		{"TAB_BEZICI_PRIKAZY", "Běžící příkazy"},
		{"TAB_VYROBKY", "Výrobky"},
		{"TAB_DILCE", "Dílce"},
		{"TAB_MATERIALY", "Materiály"},
		{"TAB_PRACOVISTE", "Pracoviště"},
		{"TAB_PRACOVNICI", "Pracovníci"},
		{"TAB_RELACE", "Relace"},
		{"MENU_SOUBOR", "Soubor"},
		{"MENU_KONEC", "Konec"},
		{"MENU_TYP_OKEN", "Typ oken"},
		{"MENU_TYP_OKEN_JAVA", "JAVA"},
		{"MENU_TYP_OKEN_MAC", "MAC"},
		{"MENU_TYP_OKEN_MOTIF", "Motif"},
		{"MENU_TYP_OKEN_WINDOWS", "Windows"},
		{"MENU_TYP_OKEN_GTK", "GTK"},
		{"MENU_THEME", "Téma"},
		{"GRID_POL_CAS", "Čas"},
		{"GRID_POL_CENA", "Cena"},
		{"GRID_POL_DATUM", "Datum"},
		{"GRID_POL_DELKA", "Délka"},
		{"GRID_POL_DILEC", "Dílec"},
		{"GRID_POL_DODAVATEL", "Dodavatel"},
		{"GRID_POL_HESLO", "Heslo"},
		{"GRID_POL_HLOUBKA", "Hloubka"},
		{"GRID_POL_HMOTNOST", "Hmotnost"},
		{"GRID_POL_HOTOVO", "Hotovo"},
		{"GRID_POL_JAZYK", "Jazyk"},
		{"GRID_POL_JEDNOTKA", "Jednotka"},
		{"GRID_POL_JMENO", "Jméno"},
		{"GRID_POL_ID", "ID"},
		{"GRID_POL_ID_NADRIZENEHO", "ID nadřízeného"},
		{"GRID_POL_LOGIN", "Login"},
		{"GRID_POL_MATERIAL", "Materiál"},
		{"GRID_POL_MZDA", "Mzda"},
		{"GRID_POL_OBJEDNAVKA", "Objednávka"},
		{"GRID_POL_OPERACE", "Operace"},
		{"GRID_POL_PLATNOST_DO", "Platnost do"},
		{"GRID_POL_PLATNOST_OD", "Platnost od"},
		{"GRID_POL_POCET", "Počet"},
		{"GRID_POL_POPIS", "Popis"},
		{"GRID_POL_POPIS_DILCE", "Popis dílce"},
		{"GRID_POL_POPIS_OPER", "Popis operace"},
		{"GRID_POL_POPIS_VYROBKU", "Popis výrobku"},
		{"GRID_POL_POZNAMKA", "Poznámka"},
		{"GRID_POL_PRACOVISTE", "Pracoviště"},
		{"GRID_POL_PRACOVNIK", "Pracovník"},
		{"GRID_POL_PRIJMENI", "Příjmení"},
		{"GRID_POL_RC", "R.Č."},
		{"GRID_POL_ROZPRACOVANO", "Rozpracováno"},
		{"GRID_POL_RUNLOG", "Log provedených metod"},
		{"GRID_POL_SIRKA", "Šířka"},
		{"GRID_POL_SKLAD", "Sklad"},
		{"GRID_POL_STAV", "Stav"},
		{"GRID_POL_TYP", "Typ"},
		{"GRID_POL_VYR_PRIKAZ", "Výr. příkaz"},
		{"GRID_POL_VYROBEK", "Výrobek"},
		{"GRID_POL_VYTVORENO", "Vytvořeno"},
		{"GRID_POL_ZALOZENO", "Založeno"},
		{"ERROR_CHYBI_TISK_SESTAVA", "Tisk tohoto prvku zatím není vytvořen, lze tisknout pouze výrobek!"},
		{"DLG_CHYBI_TISK_SESTAVA_NADPIS", "Chybí tisková sestava!"},
		{"BUTTON_OK", "Budiž"},
		{"BUTTON_STORNO", "Storno"},
		{"BUTTON_PRIDAT", "Přidat"},
		{"BUTTON_SMAZAT", "Smazat"},
		{"BUTTON_TISK_RADKU", "Tisk řádku"},
		{"BUTTON_TISK_TABULKY", "Tisk tabulky"},
		{"BUTTON_ZMENA_STAVU", "Změnit stav"},
		{"BUTTON_PRIDAT_VYROBEK", "Přidat výrobek"}
	};

	/**
	 * Returns the static array itself, not a copy; ListResourceBundle reads it once when it first
	 * builds its lookup map, so later changes to the array are not seen by that bundle.
	 */
	public Object[][] getContents() {
		return contents;
	}
}
