/*
 * Builds a titled Swing panel with two labelled rows in a GridBagLayout: a spinner for the maximum
 * cut-set size and a text field for the spontaneous handle. getMaxsize and getSpontaneousID read
 * the widgets' current values each time they are called.
 */
package org.valvator.mcs.gui.newcomponents;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;
import javax.swing.border.TitledBorder;

/**
 * Holds the maximum cut-set size and the handle that marks spontaneous reactions.
 */
public class BasicSetupMCSPanel extends JPanel {

	private static final long serialVersionUID = 1L;
	private JSpinner spinnerMaxsize;
	private JTextField textSpontaneous;

	public BasicSetupMCSPanel() {
		super();
		this.setBorder(new TitledBorder(null, "Basic setup", TitledBorder.LEADING, TitledBorder.BELOW_TOP, null, null));
		this.setLayout(new GridBagLayout());

		this.add(new JLabel("Maximum size: "), new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 5), 0, 0));
		// The spinner starts at 3, and its arrows step by 1 between 1 and Integer.MAX_VALUE.
		this.spinnerMaxsize = new JSpinner(new SpinnerNumberModel(3, 1, Integer.MAX_VALUE, 1));
		// A weightx of 1.0 with HORIZONTAL fill gives the field column all the extra width while
		// the label column keeps its preferred size. The label's right inset of 5 and the field's
		// left inset of 5 leave a 10 px gap between them.
		this.add(this.spinnerMaxsize, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 5, 0), 0, 0));

		this.add(new JLabel("Spontaneous handle: "), new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 5), 0, 0));
		this.textSpontaneous = new JTextField();
		this.add(this.textSpontaneous, new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 5, 0), 0, 0));
	}

	public int getMaxsize() {
		// The cast holds because a SpinnerNumberModel built from int arguments holds Integer
		// values.
		return (Integer) this.spinnerMaxsize.getValue();
	}

	public String getSpontaneousID() {
		// The text is returned as typed and may be empty; it is not trimmed or checked here.
		return this.textSpontaneous.getText();
	}
}
