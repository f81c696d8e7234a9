/*
 * JTabbedPane subclass that adds no fields or behaviour of its own.
 */
package cz.evbefen.__old;

import javax.swing.JTabbedPane;

public class __JWeaverTabbedPane extends JTabbedPane 
{
}
