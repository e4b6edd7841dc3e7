// Replacement for the mew library's editable combo that tells its listeners whether its text is one of its values.
package pt.uminho.ceb.biosystems.mew.guiutilities.gui.components.searchableCombo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

public class SearchableComboBox extends JComboBox<String> {

	private static final long serialVersionUID = 1L;
	private final List<IValidatedComboSearch> listeners = new ArrayList<>();
	private Collection<String> values = new ArrayList<>();

	public SearchableComboBox() {
		this.setEditable(true);
		this.editorText().getDocument().addDocumentListener(new DocumentListener() {
			public void insertUpdate(DocumentEvent e) {
				fireStatus();
			}
			public void removeUpdate(DocumentEvent e) {
				fireStatus();
			}
			public void changedUpdate(DocumentEvent e) {
				fireStatus();
			}
		});
	}

	private JTextComponent editorText() {
		return (JTextComponent) this.getEditor().getEditorComponent();
	}

	/** A valid text becomes the selected item at once, so that it counts without Enter. */
	private void fireStatus() {
		boolean valid = this.isComboBoxValid();
		if (valid)
			this.setSelectedItem(this.editorText().getText());
		for (IValidatedComboSearch l : this.listeners)
			l.changedStatus(valid ? "valid" : "invalid");
	}

	public void setNewValues(Collection<String> newValues, String selected) {
		this.values = newValues;
		this.removeAllItems();
		for (String value : newValues)
			this.addItem(value);
		this.setSelectedItem(selected);
	}

	public boolean isComboBoxValid() {
		return this.values.contains(this.editorText().getText());
	}

	public void addValidatedComboSearchListener(IValidatedComboSearch l) {
		this.listeners.add(l);
	}
}
