/*
 * Panel that holds a ToggleButtonToolBar in its center once CreateToolBar has run. Buttons are
 * added through the toolbar's addToggleButton overloads, which all lead into the Icon variant.
 * Each button is driven by its own ToolBarAction. That action shows a warning box on click unless
 * its type string marked it as a reload action, in which case clicking does nothing.
 */
package cz.evbefen.__old;

import java.awt.BorderLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.net.URL;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ButtonGroup;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;

public class __JWeaverToolBar extends JPanel 
{
	public static class ToolBarAction extends AbstractAction 
    {
    	boolean bReload;
    	private final __JWeaverToolBar toolBar;

    	public ToolBarAction(__JWeaverToolBar toolBar, Icon icona, String sDesc, String sType) 
        { 
            super(sDesc, icona); 
            this.toolBar = toolBar;
            bReload = false;
            // Only an exact, case-sensitive match sets the flag; a null sType throws
            // NullPointerException here.
            if (sType.compareTo("Znovuna\u010dten\u00ed")==0)
            {
	            bReload = true;            	
            }	
    	}
        
    	public void actionPerformed(ActionEvent e) 
        {
            if (!bReload)
            {
                JOptionPane.showMessageDialog(null,"Bohu\u009eel tato funkce je\u009at\u011b nefunguje!","Error",JOptionPane.WARNING_MESSAGE);
            }
        }
    }

	/**
	 * Despite its name, this gives every toolbar button a one-pixel margin on each side.
	 */
	static Insets zeroInsets = new Insets(1, 1, 1, 1);

	public static class ToggleButtonToolBar extends JToolBar
    {
    	private final __JWeaverToolBar toolBar;

    	public ToggleButtonToolBar(__JWeaverToolBar toolBar)
    	{
            this.toolBar = toolBar;
    	}
    	
    	/**
    	 * The URL and path overloads only load the image into an ImageIcon and delegate, so both
    	 * end in the same button setup.
    	 */
    	JToggleButton addToggleButton(URL urinus,String sDesc, String sType)
    	{
            Icon icona = new ImageIcon(urinus);
            return this.addToggleButton(icona, sDesc, sType);
    	}

    	JToggleButton addToggleButton(String sPath, String sDesc, String sType)
    	{
            Icon icona = new ImageIcon(sPath, sDesc);
            return this.addToggleButton(icona, sDesc, sType);
    	}

    	JToggleButton addToggleButton(Icon icona, String sDesc, String sType)
    	{
            // The action gets an empty name, so after setAction the button shows only its icon and
            // no text.
            ToolBarAction action = new ToolBarAction(toolBar, icona, "", sType);
            // setAction takes the tooltip from the action
            action.putValue(Action.SHORT_DESCRIPTION, sDesc);
            
            JToggleButton tb = new JToggleButton((String)action.getValue(Action.NAME), (Icon)action.getValue(Action.SMALL_ICON));
            tb.setMargin(zeroInsets);
            tb.setText(null);
            tb.setEnabled(true);
            tb.setToolTipText(sDesc);
            tb.setAction(action);
            add(tb);
            return tb;
    	}
    }

    private ToggleButtonToolBar m_ToolBar = null;
    private ButtonGroup m_ToolBarGroup = new ButtonGroup();

	public boolean CreateToolBar() 
    {
        setLayout(new BorderLayout());
		m_ToolBar = new ToggleButtonToolBar(this);
		add(m_ToolBar,BorderLayout.CENTER);
		return true;
	}
}
