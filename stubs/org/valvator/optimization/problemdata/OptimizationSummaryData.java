// Stand-in for the host's summary of an optimization's settings.
package org.valvator.optimization.problemdata;

import java.util.List;
import java.util.Map;

import pt.uminho.ceb.biosystems.mew.core.strainoptimization.objectivefunctions.IObjectiveFunction;
import pt.uminho.ceb.biosystems.mew.utilities.datastructures.map.indexedhashmap.IndexedHashMap;

public class OptimizationSummaryData {

	private final String projectName, strategy, algorithm, criticalInfoName;
	private final Map<String, Map<String, Object>> simulationConfiguration;
	private final IndexedHashMap<IObjectiveFunction, String> objectiveFunctions;
	private final int maximumSolutionSize;
	private final boolean hasTransport, hasDrains, hasCofactors;
	private final List<String> extraCriticalReactions;

	public OptimizationSummaryData(String projectName, String strategy, String algorithm,
			Map<String, Map<String, Object>> simulationConfiguration, IndexedHashMap<IObjectiveFunction, String> objectiveFunctions,
			int maximumSolutionSize, String criticalInfoName, boolean hasTransport, boolean hasDrains, boolean hasCofactors,
			List<String> extraCriticalReactions) {
		this.projectName = projectName;
		this.strategy = strategy;
		this.algorithm = algorithm;
		this.simulationConfiguration = simulationConfiguration;
		this.objectiveFunctions = objectiveFunctions;
		this.maximumSolutionSize = maximumSolutionSize;
		this.criticalInfoName = criticalInfoName;
		this.hasTransport = hasTransport;
		this.hasDrains = hasDrains;
		this.hasCofactors = hasCofactors;
		this.extraCriticalReactions = extraCriticalReactions;
	}
}
