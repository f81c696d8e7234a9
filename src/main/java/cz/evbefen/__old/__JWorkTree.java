/*
 * Scroll pane holding a tree field; CreateTree builds nothing and returns true.
 */
package cz.evbefen.__old;

import javax.swing.JScrollPane;
import javax.swing.JTree;

public class __JWorkTree extends JScrollPane
{
    JTree m_topTree = null;

	public boolean CreateTree()
    {
		return true;
	}
}
