// Replacement for the mew library's configuration of a minimal cut set enumeration: a property map.
package pt.uminho.ceb.biosystems.mew.core.strainoptimization.strainoptimizationalgorithms.pathwayanalysis;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pt.uminho.ceb.biosystems.mew.biocomponents.container.Container;
import pt.uminho.ceb.biosystems.mew.core.model.components.EnvironmentalConditions;
import pt.uminho.ceb.biosystems.mew.core.model.steadystatemodel.ISteadyStateModel;
import pt.uminho.ceb.biosystems.mew.core.strainoptimization.objectivefunctions.IObjectiveFunction;
import pt.uminho.ceb.biosystems.mew.utilities.datastructures.map.indexedhashmap.IndexedHashMap;
import pt.uminho.ceb.biosystems.mew.utilities.datastructures.pair.Pair;

public class McslibraryGenericConfiguration {

	private final Map<String, Object> properties = new HashMap<>();

	public void setProperty(String key, Object value) {
		this.properties.put(key, value);
	}

	@SuppressWarnings("unchecked")
	private <T> T getProperty(String key) {
		return (T) this.properties.get(key);
	}

	private String getFluxToOptimize(int index) {
		return this.<List<String>>getProperty("mcslibrary.fluxestooptimize").get(index);
	}

	public String getBiomassId() {
		return this.getFluxToOptimize(0);
	}

	public String getTargetId() {
		return this.getFluxToOptimize(1);
	}

	public String getSubstrateId() {
		return this.getFluxToOptimize(2);
	}

	public void setModel(ISteadyStateModel model) {
		this.setProperty("generic.model", model);
	}

	public ISteadyStateModel getSteadyStateModel() {
		return this.getProperty("generic.model");
	}

	public void setContainer(Container container) {
		this.setProperty("mcslibrary.container", container);
	}

	public Container getContainer() {
		return this.getProperty("mcslibrary.container");
	}

	public void setMaximumSolutionSize(int maximumSolutionSize) {
		this.setProperty("generic.maxsize", maximumSolutionSize);
	}

	public int getMaximumSolutionSize() {
		return this.<Integer>getProperty("generic.maxsize");
	}

	public void setOptimizationAlgorithm(String algorithm) {
		this.setProperty("generic.algorithm", algorithm);
	}

	public String getOptimizationAlgorithm() {
		return this.getProperty("generic.algorithm");
	}

	public void setOptimizationStrategy(String strategy) {
		this.setProperty("generic.strategy", strategy);
	}

	public String getOptimizationStrategy() {
		return this.getProperty("generic.strategy");
	}

	public void setEnvironmentalConditions(EnvironmentalConditions environmentalConditions) {
		this.setProperty("generic.environmentalconditions", environmentalConditions);
	}

	public EnvironmentalConditions getEnvironmentalConditions() {
		return this.getProperty("generic.environmentalconditions");
	}

	public void setDesiredFluxes(EnvironmentalConditions desiredFluxes) {
		this.setProperty("mcslibrary.desiredfluxes", desiredFluxes);
	}

	public EnvironmentalConditions getDesiredFluxes() {
		return this.getProperty("mcslibrary.desiredfluxes");
	}

	public void setUndesiredFluxes(EnvironmentalConditions undesiredFluxes) {
		this.setProperty("mcslibrary.undesiredfluxes", undesiredFluxes);
	}

	public EnvironmentalConditions getUndesiredFluxes() {
		return this.getProperty("mcslibrary.undesiredfluxes");
	}

	public void setUndesiredYields(Map<Pair<String, String>, Pair<Boolean, Double>> undesiredYields) {
		this.setProperty("mcslibrary.undesiredyields", undesiredYields);
	}

	public Map<Pair<String, String>, Pair<Boolean, Double>> getUndesiredYields() {
		return this.getProperty("mcslibrary.undesiredyields");
	}

	public void setSpontaneousHandle(String spontaneousHandle) {
		this.setProperty("mcslibrary.spontaneoushandle", spontaneousHandle);
	}

	public String getSpontaneousHandle() {
		return this.getProperty("mcslibrary.spontaneoushandle");
	}

	public void setExcludedReactions(List<String> excludedReactions) {
		this.setProperty("mcslibrary.excludedreactions", excludedReactions);
	}

	public List<String> getExcludedReactions() {
		return this.getProperty("mcslibrary.excludedreactions");
	}

	public void setSimulationConfiguration(Map<String, Map<String, Object>> simulationConfiguration) {
		this.setProperty("generic.simulationconfiguration", simulationConfiguration);
	}

	public Map<String, Map<String, Object>> getSimulationConfiguration() {
		return this.getProperty("generic.simulationconfiguration");
	}

	public void setObjectiveFunctionsMap(IndexedHashMap<IObjectiveFunction, String> objectiveFunctions) {
		this.setProperty("generic.objectivefunctions", objectiveFunctions);
	}

	public IndexedHashMap<IObjectiveFunction, String> getObjectiveFunctionsMap() {
		return this.getProperty("generic.objectivefunctions");
	}
}
