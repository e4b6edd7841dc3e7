// Replacement for the mew library's listener of a searchable combo's validity.
package pt.uminho.ceb.biosystems.mew.guiutilities.gui.components.searchableCombo;

public interface IValidatedComboSearch {

	void changedStatus(String status);
}
