/*
 * Dialog that shows the shared GMNS configuration panel, sized to fit and offset 10 pixels right
 * and down from its parent frame.
 */
package sensei.gmns;

import javax.swing.JDialog;
import javax.swing.JFrame;

import sensei.util.SenseiConf;

class ConfigurationWindow
extends JDialog
{
	public ConfigurationWindow(JFrame parent) {
		super(parent, "GMNS configuration");
		this.getContentPane().add(SenseiConf.createGMNSPanel());
		this.pack();
		this.setLocation(parent.getLocation().x+10, parent.getLocation().y+10);
	}
}
