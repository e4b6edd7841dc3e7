// Stand-in for the host's panel that selects environmental conditions from the clipboard, or none.
package org.valvator.optimization.gui.subcomponents.aibench;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

import es.uvigo.ei.aibench.core.Core;
import es.uvigo.ei.aibench.core.clipboard.ClipboardItem;
import pt.uminho.ceb.biosystems.mew.core.model.components.EnvironmentalConditions;

public class UseSimplifiedEnvironmentalConditionAibench extends JPanel {

	private static final long serialVersionUID = 1L;
	private final JComboBox<Object> conditions = new JComboBox<>(new Object[] {"none"});

	public UseSimplifiedEnvironmentalConditionAibench() {
		this.setBorder(new TitledBorder("Environmental conditions"));
		for (ClipboardItem item : Core.getInstance().getClipboard().getItemsByClass(EnvironmentalConditions.class))
			this.conditions.addItem(item);
		this.add(this.conditions);
	}

	public EnvironmentalConditions getEnvironmentalConditions() {
		Object selected = this.conditions.getSelectedItem();
		return selected instanceof ClipboardItem ? (EnvironmentalConditions) ((ClipboardItem) selected).getData() : new EnvironmentalConditions();
	}
}
