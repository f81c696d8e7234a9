/*
 * Shows one MeItem's parameters as a read-only two-column table of localized description and
 * string value, above a fixed header strip and OK/Storno buttons. Row selection feeds
 * m_nSelectedParam. A double click opens McDlgParam for that parameter when it may be edited.
 * showDialog blocks until a button hides the modal dialog, and GetButton then reports which button
 * it was.
 */
package cz.evbefen.medulla.client.dlg;

import cz.evbefen.medulla.client.view.TableSorter;
import cz.evbefen.medulla.common.MeDefine;
import cz.evbefen.medulla.common.MedullaContext;
import cz.evbefen.medulla.data.MeItem;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
 * Modal list of an item's parameters; after showDialog returns, GetButton gives DEF_BUTTON_OK for OK
 * and DEF_BUTTON_CANCEL otherwise.
 */
public class McDialog extends JDialog 
{
    /**
     * The table model reads this on every call, so it must be set before the table is shown;
     * CreateDlg sets it before calling Inicialize.
     */
    MeItem m_iTem = null;
    /**
     * Starts at DEF_BUTTON_CANCEL, so closing the window without pressing a button reads the same as
     * Storno.
     */
    int m_nPressButton = MeDefine.DEF_BUTTON_CANCEL;
    private JTable m_tabParam = null;
    public TableSorter m_tabSorter = null;
    /**
     * Starts at 0, so the first row counts as selected before any click. It becomes -1 when the
     * selection is cleared and otherwise holds the lowest selected row index.
     */
    public int m_nSelectedParam = 0;
    private JButton m_okButton = new JButton("OK");
    private JButton m_cancelButton = new JButton("Storno");
  
    public static class GridMouseAdapter extends MouseAdapter 
    {
        private final McDialog dialog;
      
        public GridMouseAdapter(McDialog dialog)
        {
            this.dialog = dialog;
        }
      
        public void mouseClicked(MouseEvent e) 
        {
            TableColumnModel columnModel = dialog.m_tabParam.getColumnModel();
            int viewColumn = columnModel.getColumnIndexAtX(e.getX());
            int column = dialog.m_tabParam.convertColumnIndexToModel(viewColumn);
            // Acts only on a double click over a column, since getColumnIndexAtX gives -1 right of
            // the last column. The parameter opened is m_nSelectedParam, not the clicked row, so
            // this relies on the first click having already moved the selection through the
            // listener.
            if (e.getClickCount()==2&&column!=-1)
            {
// Dvojklik na radek otevre editaci vybraneho parametru
              if (dialog.m_iTem.getParam(dialog.m_nSelectedParam).GetCanEdit())
              {
                  // The edit dialog has no parent frame and is modal, so this handler waits until
                  // that dialog closes.
                  McDlgParam dlg = McDlgParam.CreateDlg(null,dialog.m_iTem.getParam(dialog.m_nSelectedParam));
                  dlg.showDialog();
              }
          }
      }
  }
  
    /**
     * Only sets the title and modality; CreateDlg is the path that also sets the item and builds
     * the content.
     */
    public McDialog(Frame frame)
    {
        super(frame,"V\u00fdpis prvku",true);
    }
  
    public static McDialog CreateDlg(Frame frame,MeItem iTem)
    {
        McDialog dlg = new McDialog(frame);
        dlg.m_iTem = iTem;
        dlg.setResizable(false);
        dlg.Inicialize();
        return dlg;
    }
  
    /**
     * Stacks the header, the parameter table and the button row in a vertical BoxLayout with rigid
     * gaps, then packs; it returns true in every case.
     */
    public boolean Inicialize()
    {
        JPanel HlavickaPane = new JPanel();
        HlavickaPane.setLayout(new BoxLayout(HlavickaPane,BoxLayout.X_AXIS));
        // Equal minimum, maximum and preferred sizes pin the header at 450x45, so the vertical
        // BoxLayout cannot stretch it.
        HlavickaPane.setMinimumSize(new Dimension(450,45));
        HlavickaPane.setMaximumSize(new Dimension(450,45));
        HlavickaPane.setPreferredSize(new Dimension(450,45));
        HlavickaPane.setBorder(new TitledBorder(null,"",TitledBorder.LEFT,TitledBorder.TOP));
        JPanel PopisHeaderPane = new JPanel();
        PopisHeaderPane.setLayout(new BoxLayout(PopisHeaderPane,BoxLayout.Y_AXIS));
        JLabel header_01 = new JLabel("DETAIL PRVKU");
        // BoxLayout ignores the BorderLayout constraint, so components in these panels are placed
        // purely in the order they are added.
        PopisHeaderPane.add(header_01,BorderLayout.CENTER);
        JPanel CompanyPane = new JPanel();
        CompanyPane.setLayout(new BoxLayout(CompanyPane,BoxLayout.Y_AXIS));
        JLabel header_11 = new JLabel("Klient");
        CompanyPane.add(header_11,BorderLayout.EAST);
        JLabel header_12 = new JLabel("Copyright 2004 Example s.r.o");
        CompanyPane.add(header_12,BorderLayout.EAST);
        HlavickaPane.add(Box.createRigidArea(new Dimension(10,0)));
        HlavickaPane.add(Box.createRigidArea(new Dimension(105,0)));
        HlavickaPane.add(PopisHeaderPane,BorderLayout.CENTER);
        HlavickaPane.add(Box.createRigidArea(new Dimension(67,0)));
        HlavickaPane.add(CompanyPane,BorderLayout.EAST);
		TableModel dataModel = new AbstractTableModel()
        {
            public int getColumnCount()
            {
                return 2;
            }
            public String getColumnName(int column)
            {
                if (column==0)
                    return "Parametr";
                else return "Hodnota";
            }
        
            public int getRowCount()
            {
                return m_iTem.getParamCount();
            }
        
            public Object getValueAt(int row, int col)
            {
                // Column 0 maps the parameter's name to the item's description and then through
                // MedullaContext.getRes; column 1 is the parameter's value as text.
                if (col == 0)
                  	return MedullaContext.getRes(m_iTem.getDesc(m_iTem.getParam(row).GetName()));
                else
                  	return m_iTem.getParam(row).GetString();
            }
        
            public boolean isCellEditable(int row, int col)
            { 
         		return false;
            }
            
            public Class getColumnClass(int c) 
            {
				// The class is taken from row 0, so the result depends on at least one parameter
				// existing and its cell value being non-null.
				return getValueAt(0, c).getClass();
			}
			
            // Left empty because no cell is editable; values change only through McDlgParam.
            public void setValueAt(Object aValue, int row, int column)
            {
            }
        };
        m_tabParam = new JTable(dataModel);
        // Single-interval mode still allows a contiguous range, and the listener then keeps only
        // the top row: selecting rows 2 to 4 gives m_nSelectedParam 2.
        m_tabParam.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
        ListSelectionModel rowSM = m_tabParam.getSelectionModel();
        rowSM.addListSelectionListener(new ListSelectionListener()
        {
            public void valueChanged(ListSelectionEvent e)
            {
          		// Events fired while a drag is still adjusting are skipped, so the index is
          		// updated once the selection settles.
          		if (e.getValueIsAdjusting()) return;
          		ListSelectionModel lsm = (ListSelectionModel)e.getSource();
          		if (lsm.isSelectionEmpty())
                    m_nSelectedParam = -1;
                else
                    m_nSelectedParam = lsm.getMinSelectionIndex();
            }
        });
        GridMouseAdapter listMouseListener = new GridMouseAdapter(this);
        m_tabParam.addMouseListener(listMouseListener);
        JScrollPane listScroller = new JScrollPane(m_tabParam);
        listScroller.setPreferredSize(new Dimension(450,180));
        listScroller.setAlignmentX(LEFT_ALIGNMENT);
        JPanel PropertyPane = new JPanel();
        PropertyPane.add(Box.createRigidArea(new Dimension(0,10)));
        PropertyPane.add(listScroller,BorderLayout.CENTER);
        PropertyPane.add(Box.createRigidArea(new Dimension(0,10)));
		m_okButton.addActionListener(new ActionListener()
	    {
	        public void actionPerformed(ActionEvent e)
	        {
	            // Hiding the modal dialog is what lets showDialog return to its caller.
	            m_nPressButton = MeDefine.DEF_BUTTON_OK;
	            McDialog.this.setVisible(false);
	        }
        });
        m_cancelButton.addActionListener(new ActionListener() 
	    {
	        public void actionPerformed(ActionEvent e) 
	        {
	            m_nPressButton = MeDefine.DEF_BUTTON_CANCEL;
	            McDialog.this.setVisible(false);
	        }
        });
        // Enter triggers Storno, leaving m_nPressButton at DEF_BUTTON_CANCEL.
        getRootPane().setDefaultButton(m_cancelButton);
        JPanel ButtonPane = new JPanel();
        ButtonPane.setLayout(new BoxLayout(ButtonPane,BoxLayout.X_AXIS));
        ButtonPane.setBorder(BorderFactory.createEmptyBorder(10,10,10,10));
        ButtonPane.add(Box.createHorizontalGlue());
        ButtonPane.add(m_okButton);
        ButtonPane.add(Box.createRigidArea(new Dimension(10,0)));
        ButtonPane.add(m_cancelButton);
        Container contentPane = getContentPane();
        contentPane.setLayout(new BoxLayout(contentPane,BoxLayout.Y_AXIS));
        contentPane.add(Box.createRigidArea(new Dimension(0,10)));
        contentPane.add(HlavickaPane);
        contentPane.add(Box.createRigidArea(new Dimension(0,10)));
        contentPane.add(PropertyPane);
        contentPane.add(ButtonPane);
        pack();
        return true;
    }	
	
    /**
     * Places the dialog at a fixed screen point and blocks until it is hidden; the return value is
     * true in every case.
     */
    public boolean showDialog()
    {
// Position and show the dialog
        Point p = new Point(200,75);
        this.setLocation(p);
        setVisible(true);
        return true;
    }
  
    /**
     * The value is not reset by showDialog. If a second showing is closed by the window control,
     * this still reports the button pressed the time before.
     */
    public int GetButton()
    {
        return m_nPressButton;
    }
}
