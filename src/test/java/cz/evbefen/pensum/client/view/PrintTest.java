/*
 * Checks printing from the products grid and its refusal without an SQL connection. EventKeyP with
 * no row selected must open no JasperViewer, and with row 0 selected exactly one. The filled
 * JasperPrint is then read out of that viewer's private fields by reflection, and the texts on its
 * first page must include the product's values. The second test makes a context from the test
 * configuration with argument 1 and expects McPrinter.PrintData to fail with the non-SQL message.
 */
package cz.evbefen.pensum.client.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import cz.evbefen.lubosslib.LException;
import cz.evbefen.medulla.client.print.McPrinter;
import cz.evbefen.medulla.client.view.McGrid;
import cz.evbefen.medulla.common.MePodminka;
import cz.evbefen.pensum.PeTestDB;
import cz.evbefen.pensum.client.panel.PcProductsPanel;
import cz.evbefen.pensum.common.PensumContext;

import java.awt.Window;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;

import net.sf.jasperreports.engine.JRPrintText;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JRPrintPage;
import net.sf.jasperreports.view.JasperViewer;

import org.junit.Test;

/** Printing a product through McPrinter; the texts are read from the viewer's filled report. */
public class PrintTest {

	/**
	 * Only viewers still showing are counted, so a disposed viewer does not change later counts.
	 */
	static List<Window> Viewers() {
		List<Window> arrViewer = new ArrayList<>();
		for (Window w : Window.getWindows())
			if (w instanceof JasperViewer && w.isShowing()) arrViewer.add(w);
		return arrViewer;
	}

	/**
	 * Walks from the runtime class up through the superclasses and returns the first declared
	 * field of that name, made accessible. NoSuchFieldException is thrown only when no class in
	 * the chain declares the field.
	 */
	static Object Get(Object obj, String sField) throws Exception {
		for (Class cl = obj.getClass(); cl != null; cl = cl.getSuperclass()) {
			try {
				Field field = cl.getDeclaredField(sField);
				field.setAccessible(true);
				return field.get(obj);
			} catch (NoSuchFieldException e) {
				// look in the superclass
			}
		}
		throw new NoSuchFieldException(sField);
	}

	@Test
	public void selectedProductIsPrintedAndNoSelectionPrintsNothing() throws Exception {
		PeTestDB.Login();
		McGrid grid = PeTestDB.Find(PcProductsPanel.CreateInstance(new JFrame()), McGrid.class, g -> true);
		grid.EventKeyP();
		assertEquals(0, Viewers().size());

		grid.m_tabView.setRowSelectionInterval(0, 0);
		grid.EventKeyP();
		assertEquals(1, Viewers().size());
		Window viewer = Viewers().get(0);
		// The viewer window's "viewer" field holds the component whose "jasperPrint" field is the
		// filled report.
		JasperPrint print = (JasperPrint) Get(Get(viewer, "viewer"), "jasperPrint");
		List<String> arrText = new ArrayList<>();
		for (Object elem : ((JRPrintPage) print.getPages().get(0)).getElements())
			if (elem instanceof JRPrintText) arrText.add(((JRPrintText) elem).getText());
		// Disposed before the assertion, so a failure leaves no viewer showing.
		viewer.dispose();
		// The message lists every text found, for a failing run.
		assertTrue(arrText.toString(), arrText.containsAll(List.of("Stul", "1", "10")));
	}

	@Test
	public void printingNeedsTheSqlConnection() {
		PensumContext.CreateInstance(PeTestDB.CFG, 1);
		try {
			McPrinter.PrintData(PeProductGrid.REPORT, MePodminka.createInstance("peproduct_id", 1));
			fail("LException expected");
		} catch (LException e) {
			assertEquals("Tisk lze provadet pouze pro SQL pripojeni", e.getMessage());
		}
	}
}
