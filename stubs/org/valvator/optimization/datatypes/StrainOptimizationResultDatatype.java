// Stand-in for the host's data type of an optimization result stored on a project.
package org.valvator.optimization.datatypes;

import org.valvator.core.datatypes.project.AbstractValvaTorDataType;
import org.valvator.core.datatypes.project.Project;
import org.valvator.optimization.problemdata.OptimizationSummaryData;

import pt.uminho.ceb.biosystems.mew.core.strainoptimization.optimizationresult.solutionset.RKSolutionSet;

public class StrainOptimizationResultDatatype extends AbstractValvaTorDataType {

	private final Project project;
	private final RKSolutionSet<?> solutionSet;
	private final OptimizationSummaryData summary;

	public StrainOptimizationResultDatatype(String name, Project project, RKSolutionSet<?> solutionSet, OptimizationSummaryData summary) {
		super(name);
		this.project = project;
		this.solutionSet = solutionSet;
		this.summary = summary;
	}

	public RKSolutionSet<?> getSolutionSet() {
		return this.solutionSet;
	}
}
