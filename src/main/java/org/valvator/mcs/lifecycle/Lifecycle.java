package org.valvator.mcs.lifecycle;

import es.uvigo.ei.aibench.core.Core;
import es.uvigo.ei.aibench.core.clipboard.ClipboardItem;
import es.uvigo.ei.aibench.core.clipboard.ClipboardListener;
import es.uvigo.ei.aibench.workbench.Workbench;

import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import org.valvator.core.datatypes.model.SteadyStateModelBox;
import org.valvator.core.propertiesmanager.PropertiesManager;
import org.platonos.pluginengine.PluginLifecycle;

/**
 * Keeps the "valvator.mcs.computemcs" operation in step with the clipboard: it is enabled only
 * while at least one steady-state model exists and the "Simulation.milp" property contains
 * "CPLEX".
 */
public class Lifecycle extends PluginLifecycle {

	@Override
	public void start() {
		System.out.println("MCS LIFECYCLE WAS CALLED");
	
		Workbench.getInstance().getMainFrame().addWindowListener(new WindowListener() {
			
			public void windowOpened(WindowEvent e) {
			}
			public void windowIconified(WindowEvent e) {
			}
			public void windowDeiconified(WindowEvent e) {
			}
			public void windowDeactivated(WindowEvent e) {
			}
			public void windowClosing(WindowEvent e) {
				
			}
			public void windowClosed(WindowEvent e) {
			
			}
			public void windowActivated(WindowEvent e) {
			}
		
		});
	
		
		// Every clipboard change re-counts all SteadyStateModelBox items, so removing one model
		// leaves the operation enabled while others remain.
		Core.getInstance().getClipboard().addClipboardListener(new ClipboardListener() {
			
			public void elementRemoved(ClipboardItem arg0) {
				
				// if no steady-state models are left or CPLEX is not the MILP solver
				if( Core.getInstance().getClipboard().getItemsByClass(SteadyStateModelBox.class).size() <= 0
						|| !((String)PropertiesManager.getPManager().getProperty("Simulation.milp")).contains("CPLEX")) {
					
					// disable the MCS computation operation
					Core.getInstance().disableOperation("valvator.mcs.computemcs");					
				}
			}
			
			// Nothing is disabled here; an addition can only turn the operation on.
			public void elementAdded(ClipboardItem arg0) {

				// if a steady-state model is available and CPLEX is the MILP solver
				if( Core.getInstance().getClipboard().getItemsByClass(SteadyStateModelBox.class).size() > 0
						&& ((String)PropertiesManager.getPManager().getProperty("Simulation.milp")).contains("CPLEX")) {
					
					// enable the MCS computation operation
					Core.getInstance().enableOperation("valvator.mcs.computemcs");
				}
			}
		});		
		
	}
	
}
