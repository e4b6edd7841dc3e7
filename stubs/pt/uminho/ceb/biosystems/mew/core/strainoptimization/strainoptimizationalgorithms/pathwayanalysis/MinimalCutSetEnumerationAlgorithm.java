// Replacement for the mew library's minimal cut set enumeration: hands the configuration to an MCSPipeline.
package pt.uminho.ceb.biosystems.mew.core.strainoptimization.strainoptimizationalgorithms.pathwayanalysis;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import pt.uminho.ceb.biosystems.mcslibrary.utilities.MCSPipeline;
import pt.uminho.ceb.biosystems.mew.core.model.components.EnvironmentalConditions;
import pt.uminho.ceb.biosystems.mew.core.model.components.ReactionConstraint;
import pt.uminho.ceb.biosystems.mew.core.strainoptimization.optimizationresult.solutionset.RKSolutionSet;
import pt.uminho.ceb.biosystems.mew.utilities.datastructures.pair.Pair;

public class MinimalCutSetEnumerationAlgorithm {

	public RKSolutionSet<McslibraryGenericConfiguration> execute(McslibraryGenericConfiguration cfg) {
		MCSPipeline pipeline = new MCSPipeline(cfg.getContainer(), cfg.getSpontaneousHandle());
		addFluxBounds(pipeline, cfg.getEnvironmentalConditions(), false);
		addFluxBounds(pipeline, cfg.getEnvironmentalConditions(), true);
		addFluxBounds(pipeline, cfg.getDesiredFluxes(), false);
		addFluxBounds(pipeline, cfg.getUndesiredFluxes(), true);
		for (Map.Entry<Pair<String, String>, Pair<Boolean, Double>> y : cfg.getUndesiredYields().entrySet()) {
			if (y.getValue().getA())
				pipeline.addLowerYieldConstraint(y.getKey().getA(), y.getKey().getB(), y.getValue().getB(), true);
			else
				pipeline.addUpperYieldConstraint(y.getKey().getA(), y.getKey().getB(), y.getValue().getB(), true);
		}
		for (String r : cfg.getExcludedReactions())
			pipeline.ignoreReaction(r);

		List<List<String>> solutions = new ArrayList<>();
		for (String[] cutSet : pipeline.enumerate(cfg.getMaximumSolutionSize(), true).toStringArrays())
			solutions.add(Arrays.asList(cutSet));
		return new RKSolutionSet<>(solutions);
	}

	private static void addFluxBounds(MCSPipeline pipeline, EnvironmentalConditions bounds, boolean block) {
		for (Map.Entry<String, ReactionConstraint> b : bounds.entrySet())
			pipeline.addFluxBound(b.getKey(), b.getValue().getLowerLimit(), b.getValue().getUpperLimit(), block);
	}
}
