// Replacement for the mew library's registry of optimization methods by algorithm and strategy.
package pt.uminho.ceb.biosystems.mew.core.strainoptimization.controlcenter;

import java.util.HashMap;
import java.util.Map;

import pt.uminho.ceb.biosystems.mew.core.strainoptimization.strainoptimizationalgorithms.pathwayanalysis.McslibraryGenericConfiguration;
import pt.uminho.ceb.biosystems.mew.core.strainoptimization.strainoptimizationalgorithms.pathwayanalysis.MinimalCutSetEnumerationAlgorithm;

public class StrainOptimizationControlCenter {

	private static final Map<String, Class<? extends MinimalCutSetEnumerationAlgorithm>> METHODS = new HashMap<>();

	public static void registerMethod(String name, Class<? extends MinimalCutSetEnumerationAlgorithm> method) {
		METHODS.put(name, method);
	}

	public Object execute(McslibraryGenericConfiguration cfg) throws Exception {
		String name = cfg.getOptimizationAlgorithm() + cfg.getOptimizationStrategy();
		if (!METHODS.containsKey(name))
			throw new IllegalArgumentException("No method registered as " + name);
		return METHODS.get(name).newInstance().execute(cfg);
	}
}
