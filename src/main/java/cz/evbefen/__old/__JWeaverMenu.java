/*
 * Menu bar whose menus exist only after CreateMenu runs. CreateMenu appends three menus and wires
 * their items to nested actions: ChangeUser and WarningMess each pop up the same warning box, and
 * EndProgram ends the process.
 */
package cz.evbefen.__old;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;

public class __JWeaverMenu extends JMenuBar
{
    public static class WarningMess extends AbstractAction 
    {
        public void actionPerformed(ActionEvent e) 
        {
            JOptionPane.showMessageDialog(null,"Bohu\u009eel tato funkce je\u009at\u011b nefunguje!","Error",JOptionPane.WARNING_MESSAGE);
        }
    }

    public static class ChangeUser extends AbstractAction 
    {
        public void actionPerformed(ActionEvent e) 
        {
            JOptionPane.showMessageDialog(null,"Bohu\u009eel tato funkce je\u009at\u011b nefunguje!","Error",JOptionPane.WARNING_MESSAGE);
        }
    }

    public static class EndProgram extends AbstractAction 
    {
        public void actionPerformed(ActionEvent e) 
        {
            // Exits the JVM with status 0 at once, without any confirmation.
            System.exit(0);
        }
    }

	/**
	 * Each call appends another full set of three menus, so calling it twice duplicates them; it
	 * returns true in every case.
	 */
	public boolean CreateMenu() 
    {
		// One instance of each action is shared by every item it is attached to, so changing an
		// action's state, such as enabling it, affects all of those items together.
		WarningMess action = new WarningMess();
		EndProgram endPro = new EndProgram();
		ChangeUser chuser = new ChangeUser();

		JMenuItem mi;

        // JMenuBar.add returns the menu it was given, so fileMenu serves as the handle for each of
        // the three top-level menus in turn.
        JMenu fileMenu = this.add(new JMenu("Aplikace"));
        mi = fileMenu.add(new JMenuItem("Zm\u011bna u\u009eivatele"));
        mi.addActionListener(chuser);
        fileMenu.addSeparator();
        mi = fileMenu.add(new JMenuItem("Spustit proces"));
        mi = fileMenu.add(new JMenuItem("Nastaven\u00ed u\u009eitele"));
        mi.addActionListener(action);
        fileMenu.addSeparator();
        mi = fileMenu.add(new JMenuItem("Tisk"));
        mi.addActionListener(action);
        mi = fileMenu.add(new JMenuItem("N\u00e1hled"));
        mi.addActionListener(action);
        mi = fileMenu.add(new JMenuItem("Parametry tisku"));
        mi.addActionListener(action);
        fileMenu.addSeparator();
        mi = fileMenu.add(new JMenuItem("Konec"));
        mi.addActionListener(endPro);

        fileMenu = this.add(new JMenu("Okna"));
        mi = fileMenu.add(new JMenuItem("Li\u009ata n\u00e1stroj\u016f"));
        mi.addActionListener(action);

        fileMenu = this.add(new JMenu("N\u00e1pov\u011bda"));
        mi = fileMenu.add(new JMenuItem("O programu"));
        mi.addActionListener(action);
		return true;
	}
}
