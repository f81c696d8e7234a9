/*
 * Modal settings dialog titled "Nastavení " followed by the given title. The constructor stores
 * the value, type, title and two vectors, makes the window non-resizable, then calls Inicialize,
 * which builds a horizontal panel with leading glue and packs the dialog. showDialog places it at
 * a fixed screen point and blocks until it is hidden, because the dialog is modal. GetResult and
 * GetButton then read the stored state.
 */
package cz.evbefen.__old;

import java.awt.Frame;
import java.awt.Point;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFormattedTextField;
import javax.swing.JPanel;

public class __JAttribDialog extends JDialog 
{
    Frame m_frParent = null;
    private String m_sValue = null;
    private String m_sDesc = null;
    private String m_sType = null;
	Vector m_arrComboNameString = null;
	Vector m_arrComboValueString = null;
    private JFormattedTextField m_fldValue = new JFormattedTextField();
    private JComboBox m_comValue = new JComboBox();
    private JButton m_okButton = new JButton("OK");
    private JButton m_cancelButton = new JButton("Storno");
    int m_nButton = 0;

    public __JAttribDialog(Frame frame,String sValue,String sType,String sTitle,Vector arrComboNameString,Vector arrComboValueString)
    {
        super(frame,"Nastaven\u00ed "+sTitle,true);
        m_frParent = frame;
        m_sValue = sValue;
        m_sDesc = sTitle;
        m_sType = sType;
        m_arrComboNameString = arrComboNameString;
        m_arrComboValueString = arrComboValueString;
		setResizable(false);
        Inicialize();
    }
	
    public void Inicialize()
    {
        JPanel ButtonPane = new JPanel();
        ButtonPane.setLayout(new BoxLayout(ButtonPane,BoxLayout.X_AXIS));
        ButtonPane.setBorder(BorderFactory.createEmptyBorder(10,10,10,10));
        ButtonPane.add(Box.createHorizontalGlue());
        pack();
    }

	/**
	 * Returns true in every case; setVisible(true) returns only once the modal dialog has been
	 * hidden.
	 */
	public boolean showDialog()
	{
		// Position and show the dialog
		Point p = new Point(250,296);
		this.setLocation(p);
		setVisible(true);
		return true;
	}
	
    /**
     * m_sValue is private and assigned only in the constructor, so this returns the sValue that
     * was passed in.
     */
    public String GetResult()
    {
        return m_sValue;
    }
	
    public int GetButton()
    {
        return m_nButton;
    }
}
