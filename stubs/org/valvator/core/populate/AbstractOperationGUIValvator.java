// Stand-in for the host's base of an operation's input dialog: the subclass's panel, OK and Cancel.
package org.valvator.core.populate;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

import es.uvigo.ei.aibench.core.ParamSpec;
import es.uvigo.ei.aibench.workbench.InputGUI;
import es.uvigo.ei.aibench.workbench.ParamsReceiver;
import es.uvigo.ei.aibench.workbench.Workbench;

public abstract class AbstractOperationGUIValvator extends JDialog implements InputGUI {

	private static final long serialVersionUID = 1L;
	private final JButton okButton = new JButton("OK");
	private final JLabel errorsLabel = new JLabel();

	public AbstractOperationGUIValvator() {
		super(Workbench.getInstance().getMainFrame(), true);
	}

	protected abstract JPanel getMainPanel();

	protected abstract ParamSpec[] getParamSpec();

	@Override
	public void init(ParamsReceiver receiver) {
		JButton cancelButton = new JButton("Cancel");
		this.okButton.addActionListener(e -> {
			receiver.paramsIntroduced(this.getParamSpec());
			this.dispose();
		});
		cancelButton.addActionListener(e -> this.dispose());
		JPanel buttons = new JPanel();
		buttons.add(this.errorsLabel);
		buttons.add(this.okButton);
		buttons.add(cancelButton);
		this.add(this.getMainPanel(), BorderLayout.CENTER);
		this.add(buttons, BorderLayout.SOUTH);
		this.pack();
		this.setVisible(true);
	}

	public void fireListener(IValvaTorGUIListener listener) {
		this.okButton.setEnabled(listener.isListenerValid());
		this.errorsLabel.setText(String.join(" ", listener.getErrorsMsgList()));
	}
}
