// Stand-in for the host's panel that chooses which reactions are never cut: drains, transports, a critical set from the clipboard.
package org.valvator.optimization.gui.subcomponents.aibench;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

import org.valvator.core.datatypes.project.AbstractValvaTorDataType;

import es.uvigo.ei.aibench.core.Core;
import es.uvigo.ei.aibench.core.clipboard.ClipboardItem;
import pt.uminho.ceb.biosystems.mew.core.criticality.CriticalReactions;

public class CriticalReactionsSimplifiedFilterAibench extends JPanel {

	private static final long serialVersionUID = 1L;
	private final JCheckBox drains = new JCheckBox("drains");
	private final JCheckBox transport = new JCheckBox("transport");
	private final JComboBox<Object> criticals = new JComboBox<>(new Object[] {"none"});

	public CriticalReactionsSimplifiedFilterAibench() {
		this.setBorder(new TitledBorder("Critical reactions"));
		for (ClipboardItem item : Core.getInstance().getClipboard().getItemsByClass(CriticalReactions.class))
			this.criticals.addItem(item);
		this.add(this.drains);
		this.add(this.transport);
		this.add(this.criticals);
	}

	public boolean useDrainReactions() {
		return this.drains.isSelected();
	}

	public boolean useTransportReactions() {
		return this.transport.isSelected();
	}

	public CriticalReactions getSelectedCriticalReactions() {
		Object selected = this.criticals.getSelectedItem();
		return selected instanceof ClipboardItem ? (CriticalReactions) ((ClipboardItem) selected).getData() : null;
	}

	public AbstractValvaTorDataType getCriticalReactionsDatatype() {
		Object selected = this.criticals.getSelectedItem();
		return selected instanceof ClipboardItem ? new AbstractValvaTorDataType(selected.toString()) {} : null;
	}
}
