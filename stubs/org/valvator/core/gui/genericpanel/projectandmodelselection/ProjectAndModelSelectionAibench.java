// Stand-in for the host's panel that selects one of the projects on the clipboard.
package org.valvator.core.gui.genericpanel.projectandmodelselection;

import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

import org.valvator.core.datatypes.project.Project;

import es.uvigo.ei.aibench.core.Core;
import es.uvigo.ei.aibench.core.clipboard.ClipboardItem;

public class ProjectAndModelSelectionAibench extends JPanel {

	private static final long serialVersionUID = 1L;
	private final JComboBox<ClipboardItem> projects = new JComboBox<>();

	public ProjectAndModelSelectionAibench() {
		this.setBorder(new TitledBorder("Project"));
		for (ClipboardItem item : Core.getInstance().getClipboard().getItemsByClass(Project.class))
			this.projects.addItem(item);
		this.add(this.projects);
	}

	public Project getSelectedProject() {
		return (Project) ((ClipboardItem) this.projects.getSelectedItem()).getData();
	}

	public void addActionListener(ActionListener l) {
		this.projects.addActionListener(l);
	}
}
