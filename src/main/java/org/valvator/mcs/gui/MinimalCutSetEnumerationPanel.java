/*
 * A Swing panel that gathers the inputs for a minimal cut set enumeration and turns them into one
 * settings object. The constructor places six sub-panels on a two-column grid. getConfiguration
 * calls getGenericConfiguration, which reads every sub-panel and the selected project's model and
 * container, and builds the desired and undesired constraints, excluded reactions, two simulation
 * setups and the objective functions. getConfiguration then wraps that result with the
 * critical-reaction filter settings. A project must be selected before getConfiguration is called,
 * because the model and container are read from it. main lays out a similar set of new components
 * in a dialog, separate from this class.
 */
package org.valvator.mcs.gui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.WindowConstants;
import javax.swing.border.TitledBorder;

import org.valvator.core.gui.genericpanel.projectandmodelselection.ProjectAndModelSelectionAibench;
import org.valvator.core.propertiesmanager.PropertiesManager;
import org.valvator.mcs.gui.newcomponents.BPCYMCSPanel;
import org.valvator.mcs.gui.newcomponents.BasicSetupMCSPanel;
import org.valvator.mcs.gui.newcomponents.MCSConfigurationPanel;
import org.valvator.optimization.gui.subcomponents.aibench.CriticalReactionsSimplifiedFilterAibench;
import org.valvator.optimization.gui.subcomponents.aibench.UseSimplifiedEnvironmentalConditionAibench;
import org.valvator.optimization.management.OptimizationSettingsMaps;

import pt.uminho.ceb.biosystems.mew.core.criticality.CriticalReactions;
import pt.uminho.ceb.biosystems.mew.core.model.components.EnvironmentalConditions;
import pt.uminho.ceb.biosystems.mew.core.model.components.ReactionConstraint;
import pt.uminho.ceb.biosystems.mew.core.model.steadystatemodel.ISteadyStateModel;
import pt.uminho.ceb.biosystems.mew.core.strainoptimization.objectivefunctions.IObjectiveFunction;
import pt.uminho.ceb.biosystems.mew.core.strainoptimization.objectivefunctions.ofs.BPCYObjectiveFunction;
import pt.uminho.ceb.biosystems.mew.core.strainoptimization.objectivefunctions.ofs.FluxValueObjectiveFunction;
import pt.uminho.ceb.biosystems.mew.core.strainoptimization.strainoptimizationalgorithms.pathwayanalysis.McslibraryGenericConfiguration;
import pt.uminho.ceb.biosystems.mew.utilities.datastructures.map.indexedhashmap.IndexedHashMap;
import pt.uminho.ceb.biosystems.mew.utilities.datastructures.pair.Pair;

/**
 * Holds no state of its own beyond its sub-panels; every value used to build a configuration is
 * read from them at the moment getConfiguration is called.
 */
public class MinimalCutSetEnumerationPanel extends JPanel  {

	private static final long serialVersionUID = -8864245861903301605L;
	
	/**
	 * Each sub-panel is created once in the constructor and kept so getGenericConfiguration and
	 * extractCriticalReactions can read the user's current choices.
	 */
	private UseSimplifiedEnvironmentalConditionAibench useSimplifiedEnvironmentalConditionAibench ; 
	private ProjectAndModelSelectionAibench projectSelectionAibench;
	private CriticalReactionsSimplifiedFilterAibench criticalReactionsSimplifiedFilterAibench;
	private MCSConfigurationPanel panelConfiguration;
	private BasicSetupMCSPanel basicSetupMCSPanel;
	private BPCYMCSPanel bpcypanel;

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	/**
	 * These getters expose the live sub-panel instances, so callers can preset or inspect them
	 * before a configuration is built.
	 */
	public UseSimplifiedEnvironmentalConditionAibench getUseSimplifiedEnvironmentalConditionAibench() {
		return useSimplifiedEnvironmentalConditionAibench;
	}

	public ProjectAndModelSelectionAibench getProjectSelectionAibench() {
		return projectSelectionAibench;
	}

	public CriticalReactionsSimplifiedFilterAibench getCriticalReactionsSimplifiedFilterAibench() {
		return criticalReactionsSimplifiedFilterAibench;
	}

	public MCSConfigurationPanel getPanelConfiguration() {
		return panelConfiguration;
	}

	public BasicSetupMCSPanel getBasicSetupMCSPanel() {
		return basicSetupMCSPanel;
	}

	public BPCYMCSPanel getBpcypanel() {
		return bpcypanel;
	}


	public MinimalCutSetEnumerationPanel() {
				
		GridBagLayout gridBagLayout = new GridBagLayout();
		// The grid has two columns and four rows, each weighted 1.0 so spare space is split
		// evenly; the extra trailing entry with Double.MIN_VALUE weight is the usual GridBagLayout
		// end slot.
		gridBagLayout.columnWidths = new int[]{0, 0, 0};
		gridBagLayout.rowHeights = new int[]{0, 0, 0, 0, 0};
		gridBagLayout.columnWeights = new double[]{1.0, 1.0, Double.MIN_VALUE};
		gridBagLayout.rowWeights = new double[]{1.0, 1.0, 1.0, 1.0, Double.MIN_VALUE};
		setLayout(gridBagLayout);
		
		
	
		projectSelectionAibench = new ProjectAndModelSelectionAibench(); 
		GridBagConstraints gbc_projectSelectionAibench = new GridBagConstraints();
		// The project selector spans both columns of row 0, above all other inputs.
		gbc_projectSelectionAibench.gridwidth = 2;
		gbc_projectSelectionAibench.insets = new Insets(0, 0, 5, 0);
		gbc_projectSelectionAibench.fill = GridBagConstraints.BOTH;
		gbc_projectSelectionAibench.gridx = 0;
		gbc_projectSelectionAibench.gridy = 0;
		add(projectSelectionAibench, gbc_projectSelectionAibench);
		
		bpcypanel = new BPCYMCSPanel();
		GridBagConstraints gbc_bpcypanel = new GridBagConstraints();
		gbc_bpcypanel.insets = new Insets(0, 0, 5, 0);
		gbc_bpcypanel.fill = GridBagConstraints.BOTH;
		gbc_bpcypanel.gridx = 1;
		gbc_bpcypanel.gridy = 1;
		add(bpcypanel, gbc_bpcypanel);
		
		useSimplifiedEnvironmentalConditionAibench = new UseSimplifiedEnvironmentalConditionAibench();
		GridBagConstraints gbc_useSimplifiedEnvironmentalConditionAibench = new GridBagConstraints();
		gbc_useSimplifiedEnvironmentalConditionAibench.insets = new Insets(0, 0, 5, 0);
		gbc_useSimplifiedEnvironmentalConditionAibench.fill = GridBagConstraints.BOTH;
		gbc_useSimplifiedEnvironmentalConditionAibench.gridx = 0;
		gbc_useSimplifiedEnvironmentalConditionAibench.gridy = 1;
		add(useSimplifiedEnvironmentalConditionAibench, gbc_useSimplifiedEnvironmentalConditionAibench);

		
		basicSetupMCSPanel = new BasicSetupMCSPanel();
		GridBagConstraints gbc_basicSetupMCSPanel = new GridBagConstraints();
		gbc_basicSetupMCSPanel.insets = new Insets(0, 0, 5, 0);
		gbc_basicSetupMCSPanel.fill = GridBagConstraints.BOTH;
		gbc_basicSetupMCSPanel.gridx = 0;
		gbc_basicSetupMCSPanel.gridy = 2;
		add(basicSetupMCSPanel, gbc_basicSetupMCSPanel);
		
		panelConfiguration = new MCSConfigurationPanel();
		GridBagConstraints gbc_panelConfiguration = new GridBagConstraints();
		gbc_panelConfiguration.fill = GridBagConstraints.BOTH;
		// The configuration panel fills column 1 over rows 2 and 3, beside both the basic setup
		// and the critical-reaction filter; it has no bottom inset because it ends at the last
		// row.
		gbc_panelConfiguration.gridheight = 2;
		gbc_panelConfiguration.insets = new Insets(0, 0, 0, 0);
		gbc_panelConfiguration.gridx = 1;
		gbc_panelConfiguration.gridy = 2;
		add(panelConfiguration, gbc_panelConfiguration);
		
		criticalReactionsSimplifiedFilterAibench = new CriticalReactionsSimplifiedFilterAibench();
		GridBagConstraints gbc_criticalReactionsSimplifiedFilterAibench = new GridBagConstraints();
		gbc_criticalReactionsSimplifiedFilterAibench.insets = new Insets(0, 0, 5, 0);
		gbc_criticalReactionsSimplifiedFilterAibench.fill = GridBagConstraints.BOTH;
		gbc_criticalReactionsSimplifiedFilterAibench.gridx = 0;
		gbc_criticalReactionsSimplifiedFilterAibench.gridy = 3;
		add(criticalReactionsSimplifiedFilterAibench, gbc_criticalReactionsSimplifiedFilterAibench);
		
		
	}

	/**
	 * Builds the optimization settings from the panel's inputs, including the
	 * critical reactions filter information.
	 * @return the optimization settings maps
	 */
	public OptimizationSettingsMaps getConfiguration() {

		//generate generic configuration
		McslibraryGenericConfiguration cfg = this.getGenericConfiguration();
		
		//generate optimization settings maps
		OptimizationSettingsMaps osm = new OptimizationSettingsMaps(cfg);
	
		// The filter's raw flags and datatype travel alongside the configuration, even though
		// extractCriticalReactions has already applied the same drain and transport flags to the
		// excluded list.
		HashMap<String, Object> eoi = new HashMap<String, Object>();
		
		eoi.put("extrainfo.critical_hasdrains", this.criticalReactionsSimplifiedFilterAibench.useDrainReactions());
		eoi.put("extrainfo.critical_hastransport", this.criticalReactionsSimplifiedFilterAibench.useTransportReactions());
		eoi.put("extrainfo.critical_information", this.criticalReactionsSimplifiedFilterAibench.getCriticalReactionsDatatype());
		
		osm.setExtraOptimizationInfo(eoi);
				
		return osm;
	}

	private McslibraryGenericConfiguration getGenericConfiguration() {

		// The cast expects the BPCY panel to return a BPCYObjectiveFunction; its biomass,
		// substrate and desired flux become the three reactions used below.
		BPCYObjectiveFunction bpcypanelof = (BPCYObjectiveFunction) bpcypanel.getObjectiveFunctionInstance();
	
		String biomassName = bpcypanelof.getBiomass();
		String substrateName = bpcypanelof.getSubstrate();
		String productName = bpcypanelof.getDesiredFlux();
		
		EnvironmentalConditions env = useSimplifiedEnvironmentalConditionAibench.getEnvironmentalConditions();

		int maxsize = basicSetupMCSPanel.getMaxsize();
		String spont = basicSetupMCSPanel.getSpontaneousID();

		boolean isFlux = panelConfiguration.isFlux();
		double bioThr = panelConfiguration.getBiomassThreshold();
		double prodThr = panelConfiguration.getProductThreshold();
		
		// Computed before the configuration is created, so the excluded list reflects the filter
		// state at this call.
		List<String> criticals = this.extractCriticalReactions();

		McslibraryGenericConfiguration cfg = new McslibraryGenericConfiguration();
		cfg.setMaximumSolutionSize(maxsize);
		
		EnvironmentalConditions desiredFlx = new EnvironmentalConditions();
		
		//add the biomass threshold to the desired fluxes in any case
		desiredFlx.addReactionConstraint(biomassName, new ReactionConstraint(bioThr, Double.MAX_VALUE));
		cfg.setModel((ISteadyStateModel) this.projectSelectionAibench.getSelectedProject().getModelBox().getModel());
		
		EnvironmentalConditions undesiredFlx = new EnvironmentalConditions();
		Map<Pair<String,String>, Pair<Boolean,Double>> undesiredYld = new HashMap<Pair<String,String>, Pair<Boolean,Double>>(); 
		
		// The isFlux flag chooses how the product threshold is expressed: as a bound on the
		// product flux, or as a yield entry for the substrate/product pair. With prodThr 0.5 the
		// flux case adds [-0.5, MAX], and the yield case stores (substrate, product) mapped to
		// (true, -0.5).
		if(isFlux){
			undesiredFlx.addReactionConstraint(productName, new ReactionConstraint(-prodThr, Double.MAX_VALUE));
		}
		else{
			undesiredYld.put(new Pair<String, String>(substrateName, productName), new Pair<Boolean, Double>(true, -prodThr));
		}
		
		// Both the yield map and the flux conditions are always set, so one of them is empty
		// depending on isFlux.
		cfg.setUndesiredYields(undesiredYld);
		cfg.setUndesiredFluxes(undesiredFlx);
		
		cfg.setDesiredFluxes(desiredFlx);
		cfg.setEnvironmentalConditions(env);
		cfg.setSpontaneousHandle(spont);
		
		// Reactions from the critical filter, plus any drains or transports it selected, are
		// passed as reactions excluded from cut sets.
		cfg.setExcludedReactions(criticals);
		
		cfg.setContainer(this.projectSelectionAibench.getSelectedProject().getContainer());
		
		ArrayList<String> fto = new ArrayList<String>();
		// The list order is biomass, product, substrate.
		fto.add(biomassName); fto.add(productName); fto.add(substrateName);
		
		cfg.setProperty("mcslibrary.fluxestooptimize", fto );
		
		
		//set the optimization algorithm and strategy
		cfg.setOptimizationAlgorithm("MCSE");
		cfg.setOptimizationStrategy("RK");
				
		// add simulation configuration (FBA, pFBA)
		
		//create simulation method 
		ISteadyStateModel model = cfg.getSteadyStateModel();
		// The LP solver name is read from the application properties and shared by both simulation
		// setups.
		String solverToUse = (String) PropertiesManager.getPManager().getProperty("Simulation.lp");
		
		//config1
		HashMap<String, Double> of1 = new HashMap<String, Double>();
		// The FBA setup uses the target id from cfg, not the local productName, and is built with
		// isMaximization false.
		of1.put(cfg.getTargetId(), 1.0);
		Map<String, Object> methodConf1 = new HashMap<String, Object>();
		methodConf1.put("methodID", "FBA");
		methodConf1.put("model", model );
		methodConf1.put("isMaximization", false);
		methodConf1.put("solver", solverToUse);
		methodConf1.put("objectiveFunction", of1 );
		methodConf1.put("environmentalConditions", cfg.getEnvironmentalConditions());

		//config2
		HashMap<String, Double> of2 = new HashMap<String, Double>();
		// The pFBA setup targets the biomass id from cfg with isMaximization true; both setups
		// share one model instance and the same environmental conditions.
		of2.put(cfg.getBiomassId(), 1.0);
		Map<String, Object> methodConf2 = new HashMap<String, Object>();
		methodConf2.put("methodID", "pFBA");
		methodConf2.put("model", model );
		methodConf2.put("isMaximization", true);
		methodConf2.put("solver",solverToUse);
		methodConf2.put("objectiveFunction", of2 );
		methodConf2.put("environmentalConditions", cfg.getEnvironmentalConditions());
		
		// Keys here are the method ids that the objective-function map below refers to, so the two
		// maps must use matching strings.
		HashMap<String, Map<String, Object>> simcfg = new HashMap<String, Map<String, Object>>();
		simcfg.put("FBA", methodConf1);
		simcfg.put("pFBA", methodConf2);

		IndexedHashMap<IObjectiveFunction, String> objFunctions = new IndexedHashMap<IObjectiveFunction, String>();
		
		// The boolean passed to each FluxValueObjectiveFunction matches the isMaximization flag of
		// the simulation it is paired with: false for FBA on the target, true for pFBA on biomass.
		FluxValueObjectiveFunction objFunc1 = new FluxValueObjectiveFunction(cfg.getTargetId(),false);
		objFunctions.put(objFunc1, "FBA");
		
		FluxValueObjectiveFunction objFunc2 = new FluxValueObjectiveFunction(cfg.getBiomassId(),true);
		objFunctions.put(objFunc2, "pFBA");

		// The BPCY objective is evaluated on the pFBA result, alongside the biomass objective.
		BPCYObjectiveFunction objFunc3 = new BPCYObjectiveFunction(cfg.getBiomassId(),cfg.getTargetId(),cfg.getSubstrateId());
		objFunctions.put(objFunc3, "pFBA");
		
		cfg.setSimulationConfiguration(simcfg);
		
		cfg.setObjectiveFunctionsMap(objFunctions);
		
		return cfg;
	}

	/**
	 * Builds the list of excluded reactions. A null selection gives an empty list, so the drain
	 * and transport additions still work. addAll does not remove duplicates, so a reaction that is
	 * both critical and a drain appears twice.
	 */
	protected List<String> extractCriticalReactions() {
		
		CriticalReactions cr = this.criticalReactionsSimplifiedFilterAibench.getSelectedCriticalReactions();
		List<String> critical = cr != null ? cr.getCriticalReactionIds() : new ArrayList<String>();

		
		if(this.criticalReactionsSimplifiedFilterAibench.useDrainReactions()){

			// Drains are found from the stoichiometry of the selected project's model, which must
			// be a steady-state model for the cast to hold.
			critical.addAll( ((ISteadyStateModel)this.projectSelectionAibench.getSelectedProject().getModelBox().getModel()).identifyDrainReactionsFromStoichiometry() );
		}

		if(this.criticalReactionsSimplifiedFilterAibench.useTransportReactions()){
			
			critical.addAll( ((ISteadyStateModel)this.projectSelectionAibench.getSelectedProject().getModelBox().getModel()).identifyTransportReactionsFromStoichiometry() );
		
		}
		
		return critical;
	}

	/**
	 * Opens a preview dialog with new, unconnected component instances; it has no project
	 * selector, so row 0 stays empty and no configuration can be built from it.
	 */
	public static void main(String[] args) {
		JDialog dialog = new JDialog();
		dialog.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		
			
		GridBagLayout gridBagLayout = new GridBagLayout();
		gridBagLayout.columnWidths = new int[]{0, 0, 0};
		gridBagLayout.rowHeights = new int[]{0, 0, 0, 0, 0};
		gridBagLayout.columnWeights = new double[]{1.0, 1.0, Double.MIN_VALUE};
		gridBagLayout.rowWeights = new double[]{1.0, 1.0, 1.0, 1.0, Double.MIN_VALUE};
		dialog.setLayout(gridBagLayout);

		

		BPCYMCSPanel bpcypanel = new BPCYMCSPanel();
		// Only this preview gives the BPCY panel a titled border.
		bpcypanel.setBorder(new TitledBorder(null, "Objective configuration", TitledBorder.LEADING, TitledBorder.BELOW_TOP, null, null));
		GridBagConstraints gbc_bpcypanel = new GridBagConstraints();
		gbc_bpcypanel.insets = new Insets(0, 0, 5, 0);
		gbc_bpcypanel.fill = GridBagConstraints.BOTH;
		gbc_bpcypanel.gridx = 1;
		gbc_bpcypanel.gridy = 1;
		dialog.add(bpcypanel, gbc_bpcypanel);
		
		UseSimplifiedEnvironmentalConditionAibench useSimplifiedEnvironmentalConditionAibench = new UseSimplifiedEnvironmentalConditionAibench();
		GridBagConstraints gbc_useSimplifiedEnvironmentalConditionAibench = new GridBagConstraints();
		gbc_useSimplifiedEnvironmentalConditionAibench.insets = new Insets(0, 0, 5, 5);
		gbc_useSimplifiedEnvironmentalConditionAibench.fill = GridBagConstraints.BOTH;
		gbc_useSimplifiedEnvironmentalConditionAibench.gridx = 0;
		gbc_useSimplifiedEnvironmentalConditionAibench.gridy = 1;
		dialog.add(useSimplifiedEnvironmentalConditionAibench, gbc_useSimplifiedEnvironmentalConditionAibench);

		
		BasicSetupMCSPanel basicSetupMCSPanel = new BasicSetupMCSPanel();
		GridBagConstraints gbc_basicSetupMCSPanel = new GridBagConstraints();
		gbc_basicSetupMCSPanel.insets = new Insets(0, 0, 5, 5);
		gbc_basicSetupMCSPanel.fill = GridBagConstraints.BOTH;
		gbc_basicSetupMCSPanel.gridx = 0;
		gbc_basicSetupMCSPanel.gridy = 2;
		dialog.add(basicSetupMCSPanel, gbc_basicSetupMCSPanel);
		
		MCSConfigurationPanel panelConfiguration = new MCSConfigurationPanel();
		GridBagConstraints gbc_panelConfiguration = new GridBagConstraints();
		// Here the configuration panel spans three rows instead of the two used in the
		// constructor.
		gbc_panelConfiguration.gridheight = 3;
		gbc_panelConfiguration.insets = new Insets(0, 0, 5, 0);
		gbc_panelConfiguration.fill = GridBagConstraints.BOTH;
		gbc_panelConfiguration.gridx = 1;
		gbc_panelConfiguration.gridy = 2;
		dialog.add(panelConfiguration, gbc_panelConfiguration);
		
		CriticalReactionsSimplifiedFilterAibench criticalReactionsSimplifiedFilterAibench = new CriticalReactionsSimplifiedFilterAibench();
		GridBagConstraints gbc_criticalReactionsSimplifiedFilterAibench = new GridBagConstraints();
		gbc_criticalReactionsSimplifiedFilterAibench.insets = new Insets(0, 0, 0, 5);
		gbc_criticalReactionsSimplifiedFilterAibench.fill = GridBagConstraints.BOTH;
		gbc_criticalReactionsSimplifiedFilterAibench.gridx = 0;
		gbc_criticalReactionsSimplifiedFilterAibench.gridy = 3;
		dialog.add(criticalReactionsSimplifiedFilterAibench, gbc_criticalReactionsSimplifiedFilterAibench);
		
		
		
		// pack sizes the dialog to its components before it is shown, and DISPOSE_ON_CLOSE
		// releases it when the window is closed.
		dialog.pack();
		dialog.setVisible(true);
	}

}
