// Stand-in for the host workbench's main window and messages.
package es.uvigo.ei.aibench.workbench;

import javax.swing.JFrame;

public class Workbench {

	private static final Workbench INSTANCE = new Workbench();
	private JFrame mainFrame;

	public static Workbench getInstance() {
		return INSTANCE;
	}

	public JFrame getMainFrame() {
		if (this.mainFrame == null)
			this.mainFrame = new JFrame("Workbench");
		return this.mainFrame;
	}

	public void error(String message) {
		System.err.println("ERROR: " + message);
	}

	public void warn(String message) {
		System.err.println("WARNING: " + message);
	}
}
