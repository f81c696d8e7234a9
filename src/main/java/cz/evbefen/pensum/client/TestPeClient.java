/*
 * Builds and shows the desktop client window: the constructor creates a frame, gives this panel a
 * preferred size, fills it through InitializeWindow, then showWeaver packs, centres and displays
 * the frame. InitializeWindow must run after the frame exists, since every tab panel is created
 * with it, and it sets up the SQL data machine and the application context before the tabs,
 * because one tab title is read from that context. Static fields count and collect shown clients
 * so that only the first frame ends the program when closed.
 */
package cz.evbefen.pensum.client;

import cz.evbefen.medulla.common.MeDefine;
import cz.evbefen.pensum.client.panel.PcJobsActualPanel;
import cz.evbefen.pensum.client.panel.PcMaterialsPanel;
import cz.evbefen.pensum.client.panel.PcPartsPanel;
import cz.evbefen.pensum.client.panel.PcPlacesPanel;
import cz.evbefen.pensum.client.panel.PcProductsPanel;
import cz.evbefen.pensum.client.panel.PcSessionPanel;
import cz.evbefen.pensum.client.panel.PcWorkersPanel;
import cz.evbefen.pensum.common.PensumContext;
import cz.evbefen.pensum.factory.PeDataMachineSQL;
import cz.evbefen.pensum.gener.PeParamSQL_MySQL;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsEnvironment;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

 /**
 * Pensum custom sClient.
 */

public class TestPeClient extends JPanel {
  
  private static final int PREFERRED_WIDTH = 800;
  private static final int PREFERRED_HEIGHT = 550;
  
  /**
   * Number of clients shown so far; createFrame reads it before showWeaver increments it, so zero
   * marks the first window.
   */
  private static int numSSs = 0;
  private static Vector swingSets = new Vector();

  private JFrame m_frame = null;
  
  /**
   * Set by main before the constructor runs; InitializeWindow reads its first entry as the data
   * machine choice.
   */
  static String[] m_args = null;
  
  public TestPeClient(GraphicsConfiguration gc) {
    m_frame = createFrame(gc);

    setLayout(new BorderLayout());
    setPreferredSize(new Dimension(PREFERRED_WIDTH, PREFERRED_HEIGHT));
    
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
      }
    });

    // Filling the panel before pack lets the frame size itself around the tabs and the status
    // field.
    InitializeWindow();

    m_frame.pack();
    showWeaver();
  }
  
  public JFrame getFrame() {
    return m_frame;
  }

  public void showWeaver() {
    if (getFrame() != null) {
      JFrame f = getFrame();
      f.setTitle("Pensum");
      f.getContentPane().add(this, BorderLayout.CENTER);
      f.pack();
      Rectangle screenRect = f.getGraphicsConfiguration().getBounds();
      Insets screenInsets = Toolkit.getDefaultToolkit().getScreenInsets(f.getGraphicsConfiguration());
      // Centres the frame when it fits, else pins it to the screen's left edge; for a 1920-wide
      // screen at x 0 and an 800-wide frame, x is 960 - 400 = 560.
      int centerWidth = (screenRect.width < f.getSize().width) ? screenRect.x : screenRect.x + screenRect.width / 2 - f.getSize().width / 2;
      int centerHeight = (screenRect.height < f.getSize().height) ? screenRect.y : screenRect.y + screenRect.height / 2 - f.getSize().height / 2;
      // Keeps the title bar below any top screen inset, such as a menu bar.
      centerHeight = centerHeight < screenInsets.top ? screenInsets.top : centerHeight;
      f.setLocation(centerWidth, centerHeight);
      f.setVisible(true);
      numSSs++;
      swingSets.add(this);
    }
  }
  
  public static void main(String[] args) {
    m_args = args;
    new TestPeClient(GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice().getDefaultConfiguration());
  }
  
  public static JFrame createFrame(GraphicsConfiguration gc) {
    JFrame frame = new JFrame(gc);
    
    // Only the first frame exits the JVM on close; later frames just lower the count.
    if (numSSs == 0) {
      frame.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
    } else {
      WindowListener l = new WindowAdapter() {
        public void windowClosing(WindowEvent e) {
          numSSs--;
          swingSets.remove(this);
        }
      };
      frame.addWindowListener(l);
    }
    
    return frame;
  }
  
/////////////////////////////////////////////////////////////////////////////
/////                 Code for initialization
/////////////////////////////////////////////////////////////////////////////
  
  /**
   * Initializes top-level windows.
   */
  public void InitializeWindow() {
    JPanel top = new JPanel();
    top.setLayout(new BorderLayout());
    add(top, BorderLayout.NORTH);
    
    //field
    JTextField statusField = new JTextField("Pensum 0.1");
    statusField.setEditable(false);
    add(statusField, BorderLayout.SOUTH);

    // Creates the MySQL-backed SQL data machine before the context that selects a data machine is
    // created.
    PeDataMachineSQL.CreateInstance(PeParamSQL_MySQL.createInstance());

    // The first argument selects the data machine (0 SQL, 1 RMI); SQL when there is none.
    PensumContext.CreateInstance("penclient.cfg", (m_args != null && m_args.length > 0) ? Integer.parseInt(m_args[0]) : MeDefine.DEF_DATAMACHINE_SQL, "lc", "");
    
    //content
    JTabbedPane m_TabbedPane = new JTabbedPane();
    m_TabbedPane.addTab("B\u011b\u017e\u00edc\u00ed p\u0159\u00edkazy", PcJobsActualPanel.CreateInstance(m_frame));
    m_TabbedPane.addTab("V\u00fdrobky", PcProductsPanel.CreateInstance(m_frame));
    m_TabbedPane.addTab("D\u00edlce", PcPartsPanel.CreateInstance(m_frame));
    m_TabbedPane.addTab("Matro\u0161", PcMaterialsPanel.CreateInstance(m_frame));
    m_TabbedPane.addTab("Pracovi\u0161t\u011b", PcPlacesPanel.CreateInstance(m_frame));
    m_TabbedPane.addTab("Pracovn\u00edci", PcWorkersPanel.CreateInstance(m_frame));
    // Unlike the other fixed titles, this one comes from the context's resources, so PensumContext
    // must already exist here.
    m_TabbedPane.addTab(PensumContext.getRes("TAB_RELACE"), PcSessionPanel.CreateInstance(m_frame));
    top.add(m_TabbedPane, BorderLayout.CENTER);

// Re-adding top moves it from NORTH to CENTER, because a container holds a component only once.
add(top, BorderLayout.CENTER);
// The tabs fill the middle of the client panel; showWeaver packs the frame around the panel.
m_frame.pack();
  }
}
