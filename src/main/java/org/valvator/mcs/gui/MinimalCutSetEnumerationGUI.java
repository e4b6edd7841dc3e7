package org.valvator.mcs.gui;

import javax.swing.JPanel;

import org.valvator.core.populate.AbstractOperationGUIValvator;

import es.uvigo.ei.aibench.core.ParamSpec;
import es.uvigo.ei.aibench.workbench.ParamsReceiver;

/**
 * Input dialog of the "valvator.mcs.computemcs" operation: shows a MinimalCutSetEnumerationPanel,
 * keeps the objective panel on the selected project's model, and gives the operation the selected
 * project and the panel's configuration.
 */
public class MinimalCutSetEnumerationGUI extends AbstractOperationGUIValvator {

	private static final long serialVersionUID = 1L;
	private final MinimalCutSetEnumerationPanel panel = new MinimalCutSetEnumerationPanel();

	public MinimalCutSetEnumerationGUI() {
		super();
		this.setTitle("Compute MCS");
		this.panel.getBpcypanel().setMainGUI(this);
		// Each change of project points the objective panel at that project's model, so its
		// reactions stay current.
		this.panel.getProjectSelectionAibench().addActionListener(e -> this.setSelectedModel());
	}

	@Override
	public void init(ParamsReceiver receiver) {
		// This covers the project selected when the dialog opens. The listener added in the
		// constructor covers later changes.
		this.setSelectedModel();
		super.init(receiver);
	}

	private void setSelectedModel() {
		this.panel.getBpcypanel().setModel(this.panel.getProjectSelectionAibench().getSelectedProject().getModelBox().getModel());
	}

	@Override
	protected JPanel getMainPanel() {
		return this.panel;
	}

	@Override
	protected ParamSpec[] getParamSpec() {
		// The project is read again here at OK time, so it is the one selected then.
		return new ParamSpec[] {
				new ParamSpec("Project", this.panel.getProjectSelectionAibench().getSelectedProject()),
				new ParamSpec("Configuration", this.panel.getConfiguration())};
	}
}
