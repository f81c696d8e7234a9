/*
 * Shows a modal list of every item that McDlgSelect loads for the class a reference field points
 * to, and on OK stores the chosen item into that field. CreateDlg finds the array class by
 * reflection and loads it, then Inicialize builds the list and buttons from that data; showDialog
 * positions the dialog and shows it. The list texts are built in the same order as m_arrData, so a
 * selected list row maps straight back to its loaded item.
 */
package cz.evbefen.medulla.client.dlg;

import cz.evbefen.lubosslib.LException;
import cz.evbefen.medulla.data.MeArray;
import cz.evbefen.medulla.types.MeFieldREF;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

/**
 * Modal list of the items of the class a reference field points to; OK sets the chosen item
 * into the field. The items are loaded through the class's array (class name + "Array").
 */
public class McDlgSelect extends JDialog
{
    /**
     * Target of OK; its field name also picks which parameter of each item is shown as the list
     * text.
     */
    MeFieldREF m_iField;
    /**
     * Holds the items in list order: list row i is getItem(i).
     */
    MeArray m_arrData;
    JList m_lstItems;
    private JButton m_okButton = new JButton("OK");
    private JButton m_cancelButton = new JButton("Storno");

    public McDlgSelect(Frame frame)
    {
        // Modal, so setVisible(true) in showDialog blocks the caller until OK or Storno hides the
        // dialog.
        super(frame,"V\u00fdb\u011br prvku",true);
    }

    public static McDlgSelect CreateDlg(Frame frame,MeFieldREF iField)
    {
        McDlgSelect dlg = new McDlgSelect(frame);
        dlg.m_iField = iField;
        try
        {
            // The array class is the referenced class name plus "Array" (e.g. x.PeJob gives
            // x.PeJobArray); its static no-argument createInstance is invoked with a null target.
            // A missing class or method, or a result that is not a MeArray, ends in LException.
            dlg.m_arrData = (MeArray)Class.forName(iField.GetRefClass().getName()+"Array").getMethod("createInstance").invoke(null);
        }
        catch (Exception e)
        {
            throw new LException(McDlgSelect.class,"Pro tridu ["+iField.GetRefClass()+"] neni pole",e);
        }
        // Must load before Inicialize, which sizes the list from getCount.
        dlg.m_arrData.loadArray(null);
        dlg.Inicialize();
        return dlg;
    }

    public boolean Inicialize()
    {
        // One text per loaded item; with no items the list is empty and OK only closes the dialog.
        String[] arrText = new String[m_arrData.getCount()];
        for (int i = 0; i < arrText.length; i++)
        {
            arrText[i] = m_arrData.getItem(i).getParam(m_iField.GetFieldName()).GetString();
        }
        m_lstItems = new JList(arrText);
        m_lstItems.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        JScrollPane listScroller = new JScrollPane(m_lstItems);
        listScroller.setPreferredSize(new Dimension(300,180));
        m_okButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                // getSelectedIndex is -1 when nothing is chosen, so the field keeps its old
                // reference.
                if (m_lstItems.getSelectedIndex() >= 0)
                    m_iField.SetRef(m_arrData.getItem(m_lstItems.getSelectedIndex()));
                McDlgSelect.this.setVisible(false);
            }
        });
        m_cancelButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                McDlgSelect.this.setVisible(false);
            }
        });
        // Enter activates Storno, not OK, so pressing Enter leaves the field unchanged.
        getRootPane().setDefaultButton(m_cancelButton);
        JPanel ButtonPane = new JPanel();
        ButtonPane.setLayout(new BoxLayout(ButtonPane,BoxLayout.X_AXIS));
        ButtonPane.setBorder(BorderFactory.createEmptyBorder(10,10,10,10));
        ButtonPane.add(Box.createHorizontalGlue());
        ButtonPane.add(m_okButton);
        ButtonPane.add(Box.createRigidArea(new Dimension(10,0)));
        ButtonPane.add(m_cancelButton);
        getContentPane().add(listScroller,BorderLayout.CENTER);
        getContentPane().add(ButtonPane,BorderLayout.SOUTH);
        pack();
        return true;
    }

    public boolean showDialog()
    {
        // Fixed screen position, not relative to the owner frame.
        setLocation(new Point(300,200));
        setVisible(true);
        return true;
    }
}
