/*
 * Lets the user pick three reactions of a steady-state model (biomass, product and substrate) and
 * turns them into a BPCY objective function. setModel must come first: populatePanel and the three
 * default getters all read the model to fill the searchable combos and choose their first
 * selections. Each combo reports status changes to changedStatus, which updates isValid and the
 * shared error set and then notifies the GUI given to setMainGUI. getObjectiveFunctionInstance
 * builds the function only while the panel is valid.
 */
package org.valvator.mcs.gui.newcomponents;

import exceptionmanager.handler.AIBenchExceptionManager;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

import org.valvator.core.populate.AbstractOperationGUIValvator;
import org.valvator.core.populate.IValvaTorGUIListener;
import org.valvator.optimization.gui.subcomponents.IObjectiveFunctionPanel;

import pt.uminho.ceb.biosystems.mew.core.model.steadystatemodel.ISteadyStateModel;
import pt.uminho.ceb.biosystems.mew.core.strainoptimization.objectivefunctions.IObjectiveFunction;
import pt.uminho.ceb.biosystems.mew.core.strainoptimization.objectivefunctions.InvalidObjectiveFunctionConfiguration;
import pt.uminho.ceb.biosystems.mew.core.strainoptimization.objectivefunctions.ofs.BPCYObjectiveFunction;
import pt.uminho.ceb.biosystems.mew.guiutilities.gui.components.searchableCombo.IValidatedComboSearch;
import pt.uminho.ceb.biosystems.mew.guiutilities.gui.components.searchableCombo.SearchableComboBox;

public class BPCYMCSPanel extends JPanel implements IObjectiveFunctionPanel, IValvaTorGUIListener, IValidatedComboSearch{
	private static final long serialVersionUID = 7799710803055103985L;
	protected static final String SELECT_VALID_REACTION_MSG = "Select a valid reaction";
	/**
	 * Read by getObjectiveFunctionInstance and isListenerValid, and rewritten only by
	 * fireValidPanel and fireInvalidPanel.
	 */
	protected boolean isValid = true;
	/**
	 * A TreeSet, so adding the same message again still leaves one entry, and messages come back
	 * sorted.
	 */
	protected Set<String> allErrors = new TreeSet<String>();
	protected AbstractOperationGUIValvator abstractGUI;
	
	protected ISteadyStateModel model;
	
	protected JLabel biomassLabel;
	protected JLabel desiredFluxLabel;
	protected JLabel substrateLabel;
	
	protected SearchableComboBox biomassComboBox;
	protected SearchableComboBox desiredFluxComboBox;
	protected SearchableComboBox substrateComboBox;
	
	public BPCYMCSPanel() {
		super();
		// The error set starts with the reaction message, so the panel lists an error before any
		// combo has reported.
		this.allErrors.add(SELECT_VALID_REACTION_MSG);
		this.initPanel();
	}
	
	protected void initPanel() {
		{
			this.setBorder(new TitledBorder(null, "Objective configuration", TitledBorder.LEADING, TitledBorder.BELOW_TOP, null, null));
			GridBagLayout thisLayout = new GridBagLayout();
			// Three rows that never stretch vertically; column 1 (the combos) gets all extra width
			// through its weight of 1.0.
			thisLayout.rowWeights = new double[] {0.0, 0.0, 0.0};
			thisLayout.rowHeights = new int[] {};
			thisLayout.columnWeights = new double[] {0.0, 1.0};
			thisLayout.columnWidths = new int[] {};
			this.setLayout(thisLayout);
			{
				this.biomassLabel = new JLabel();
				this.add(this.biomassLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(3, 3, 3, 3), 0, 0));
				this.biomassLabel.setText("Biomass:");
			}
			{
				this.desiredFluxLabel = new JLabel();
				this.add(this.desiredFluxLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(3, 3, 3, 3), 0, 0));
				this.desiredFluxLabel.setText("Product:");
			}
			{
				this.substrateLabel = new JLabel();
				this.add(this.substrateLabel, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(3, 3, 3, 3), 0, 0));
				this.substrateLabel.setText("Substrate:");
			}
			{
				this.biomassComboBox = new SearchableComboBox();
				this.add(this.biomassComboBox, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
			}
			{
				this.desiredFluxComboBox = new SearchableComboBox();
				this.add(this.desiredFluxComboBox, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
			}
			{
				this.substrateComboBox = new SearchableComboBox();
				this.add(this.substrateComboBox, new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
			}
		}
		
		// Registered only after all three combos exist; from then on any combo status change calls
		// changedStatus.
		this.biomassComboBox.addValidatedComboSearchListener(this);
		this.desiredFluxComboBox.addValidatedComboSearchListener(this);
		this.substrateComboBox.addValidatedComboSearchListener(this);
		
		
	}

	@Override
	public IObjectiveFunction getObjectiveFunctionInstance() {
		// An invalid panel returns null at once, without building a configuration.
		if(this.isValid) {
			// These three keys are the configuration handed to BPCYObjectiveFunction; the selected
			// items go in as plain objects.
			Map<String, Object> configuration = new HashMap<String,Object>();
			configuration.put("Biomass",this.biomassComboBox.getSelectedItem());
			configuration.put("Product",this.desiredFluxComboBox.getSelectedItem());
			configuration.put("Substrate",this.substrateComboBox.getSelectedItem());
			try {
				return new BPCYObjectiveFunction(configuration);
			} catch (InvalidObjectiveFunctionConfiguration e) {
				// If the constructor rejects the configuration, the error is reported and null is
				// returned, as for an invalid panel, so callers must handle null.
				AIBenchExceptionManager.getInstance().getReporter().reportBug(e);
				return null;
			}
		}
		else
			return null;
	}

	@Override
	public void setModel(ISteadyStateModel model) {
		this.model = model;
		this.populatePanel();
	}
	
	protected void populatePanel() {
		// The TreeSet sorts the reaction ids and drops duplicates; all three combos get this same
		// set.
		TreeSet<String> reactions = new TreeSet<String>(this.model.getReactions().keySet());
		this.biomassComboBox.setNewValues(reactions, this.getBiomass());
		this.desiredFluxComboBox.setNewValues(reactions, this.getDesiredProduct());
		this.substrateComboBox.setNewValues(reactions, this.getSubstrate());
	}
	
	public String getBiomass() {
		// If the model has no biomass flux, the default is the first reaction key.
		String biomassFlux = this.model.getBiomassFlux();
		if(biomassFlux==null)
			biomassFlux = this.model.getReactions().getKeyAt(0);
		return biomassFlux;
	}
	
	public String getDesiredProduct() {
		// The default product is the reaction at index 0, with no fallback.
		return this.model.getReactionId(0);
	}
	
	public String getSubstrate() {
		List<String> reactionListUptake = this.model.getUptakeReactions();
		// Example: an uptake list ["A", "B"] selects "A"; a null or empty list falls back to the
		// first reaction key.
		if(reactionListUptake!=null && !reactionListUptake.isEmpty()) {
			return reactionListUptake.get(0);
		}
		else {
			return this.model.getReactions().getKeyAt(0);
		}
	}

	@Override
	public void addExtraConfigurationParams(Map<String, Object> extraParams) { }

	@Override
	public Set<String> getErrorsMsgList() { return this.allErrors; }

	@Override
	public boolean isListenerValid() { return this.isValid; }
	
	protected boolean areCombosValid() {
		// All three combos must be valid, not only the one that reported.
		return (this.biomassComboBox.isComboBoxValid() && this.desiredFluxComboBox.isComboBoxValid() && this.substrateComboBox.isComboBoxValid());
	}

	@Override
	public void changedStatus(String s) {
		// Both checks must pass: for example, an "invalid" string marks the panel invalid even
		// when every combo passes its own check.
		if(this.areCombosValid() && s.equals("valid")) {
			this.fireValidPanel();
		}
		else {
			this.fireInvalidPanel();
		}
	}

	@Override
	public void setMainGUI(AbstractOperationGUIValvator abstractGUI) {
		this.abstractGUI = abstractGUI;
	}
	
	protected void fireValidPanel() {
		this.isValid = true;
		// Clears the shared set itself, so anyone holding the set from getErrorsMsgList sees it
		// empty.
		this.getErrorsMsgList().clear();
		// setMainGUI must have been called first; the main GUI receives this panel so it can read
		// its validity and errors.
		this.abstractGUI.fireListener(this);
	}
	
	protected void fireInvalidPanel() {
		this.isValid = false;
		// Adding the message again is harmless because the set keeps one copy.
		this.getErrorsMsgList().add(SELECT_VALID_REACTION_MSG);
		this.abstractGUI.fireListener(this);
	}

}
