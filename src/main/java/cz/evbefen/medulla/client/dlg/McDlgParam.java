package cz.evbefen.medulla.client.dlg;

import cz.evbefen.medulla.types.MeField;
import cz.evbefen.medulla.types.MeFieldDATE;
import cz.evbefen.medulla.types.MeFieldREF;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFormattedTextField;
import javax.swing.JPanel;

/**
 * Modal editor for one field; the input and its formatter depend on GetType.
 */
public class McDlgParam extends JDialog 
{
  MeField m_iField;
  Frame m_frParent = null;
  private JFormattedTextField m_fldValue = new JFormattedTextField();
  private JButton m_okButton = new JButton("OK");
  private JButton m_cancelButton = new JButton("Storno");
  private JButton m_selectButton = new JButton("Vybrat ze ...");
  
  public McDlgParam(Frame frame)
  {
	super(frame,"Nastaven\u00ed parametru",true);
  }
  
  public static McDlgParam CreateDlg(Frame frame,MeField iField)
  {
    McDlgParam dlg = new McDlgParam(frame);
    // m_iField must be set before Inicialize, which reads it directly.
    dlg.m_iField = iField;
    dlg.setResizable(false);
    dlg.Inicialize();
    return dlg;
  }
  
  public boolean Inicialize()
  {
    JPanel ButtonPane = new JPanel();
    ButtonPane.setLayout(new BoxLayout(ButtonPane,BoxLayout.X_AXIS));
    ButtonPane.setBorder(BorderFactory.createEmptyBorder(10,10,10,10));
    ButtonPane.add(Box.createHorizontalGlue());

	String sValue = m_iField.GetString();
	// INTEGER and FLOAT get an integer-only formatter; INTEGER, FLOAT and DATE replace the plain
	// field here, before the text is set and the field is added.
	if (m_iField.GetType()==MeField.INTEGER||m_iField.GetType()==MeField.FLOAT)
	{
	  	NumberFormat frField = NumberFormat.getIntegerInstance();
		frField.setParseIntegerOnly(true);			
		m_fldValue = new JFormattedTextField(frField);
	}
	else if (m_iField.GetType()==MeField.DATE)
	{
		SimpleDateFormat dtFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss");
		m_fldValue = new JFormattedTextField(dtFormat);
		// An empty date is prefilled with the current time in the same pattern used for parsing on
		// OK.
		if (sValue.length()==0)
		{
			sValue = dtFormat.format(new Date());
		}
	}
	else if (m_iField.GetType()==MeField.REF)
	{
		// REF cannot be typed into; its value comes only from the select button.
		m_fldValue.setEditable(false);
	}

    m_fldValue.setText(sValue);
    m_fldValue.setPreferredSize(new Dimension(250,28));
    ButtonPane.add(m_fldValue);
    ButtonPane.add(Box.createRigidArea(new Dimension(10,0)));

    m_okButton.addActionListener(new ActionListener() 
    {
      public void actionPerformed(ActionEvent e) 
      {
		// Dates are parsed with the same pattern they are shown in; REF is not written back on
		// OK.
		if (m_iField.GetType()==MeField.DATE)
			((MeFieldDATE )m_iField).SetString(m_fldValue.getText(),"dd.MM.yyyy HH:mm:ss");
		else if (m_iField.GetType()!=MeField.REF)
        	m_iField.SetString(m_fldValue.getText());
        McDlgParam.this.setVisible(false);
      }
    });
    m_cancelButton.addActionListener(new ActionListener() 
    {
      public void actionPerformed(ActionEvent e) 
      {
        McDlgParam.this.setVisible(false);
      }
    });
	
	m_selectButton.addActionListener(new ActionListener() 
    {
      public void actionPerformed(ActionEvent e) 
      {
		// Only shown for REF, so the cast assumes such fields are MeFieldREF; the text is
		// refreshed from the field after the modal picker closes.
		McDlgSelect dlg = McDlgSelect.CreateDlg(null,(MeFieldREF )m_iField);
        dlg.showDialog();
		m_fldValue.setText(m_iField.GetString());
      }
    });
	
    // Enter triggers Storno, which hides the dialog without writing the value.
    getRootPane().setDefaultButton(m_cancelButton);
    ButtonPane.add(m_okButton);
    ButtonPane.add(Box.createRigidArea(new Dimension(10,0)));
    ButtonPane.add(m_cancelButton);
	if (m_iField.GetType()==MeField.REF)
	{
  	    ButtonPane.add(Box.createRigidArea(new Dimension(10,0)));
    	ButtonPane.add(m_selectButton);
	}
    Container contentPane = getContentPane();
	contentPane.setLayout(new BoxLayout(contentPane,BoxLayout.Y_AXIS));
    contentPane.add(Box.createRigidArea(new Dimension(0,10)));
    contentPane.add(ButtonPane);
    pack();
    return true;
  }
  
  public boolean showDialog()
  {
    Point p = new Point(250,296);
    this.setLocation(p);
    setVisible(true);
    return true;
  }
}
