/*
 * Runs a minimal cut set enumeration through the strain optimization control center and stores the
 * result in the project. The project port comes first, and setting the configuration runs the
 * operation. In run, the configuration's algorithm and strategy are overwritten and summary data
 * is gathered from the configuration and its extra settings. The control center then executes it,
 * and a non-empty result is wrapped with that summary and added under a fixed name. An exception
 * before storing shows an error and leaves the project unchanged.
 */
package org.valvator.mcs.operations;

import es.uvigo.ei.aibench.core.operation.annotation.Direction;
import es.uvigo.ei.aibench.core.operation.annotation.Operation;
import es.uvigo.ei.aibench.core.operation.annotation.Port;
import es.uvigo.ei.aibench.workbench.Workbench;

import exceptionmanager.handler.AIBenchExceptionManager;

import java.util.ArrayList;

import org.valvator.core.datatypes.project.AbstractValvaTorDataType;
import org.valvator.core.datatypes.project.InvalidElementListException;
import org.valvator.core.datatypes.project.Project;
import org.valvator.core.operations.GenericOperation;
import org.valvator.optimization.datatypes.StrainOptimizationResultDatatype;
import org.valvator.optimization.management.OptimizationSettingsMaps;
import org.valvator.optimization.problemdata.OptimizationSummaryData;

import pt.uminho.ceb.biosystems.mew.core.strainoptimization.controlcenter.StrainOptimizationControlCenter;
import pt.uminho.ceb.biosystems.mew.core.strainoptimization.optimizationresult.solutionset.RKSolutionSet;
import pt.uminho.ceb.biosystems.mew.core.strainoptimization.strainoptimizationalgorithms.pathwayanalysis.McslibraryGenericConfiguration;
import pt.uminho.ceb.biosystems.mew.core.strainoptimization.strainoptimizationalgorithms.pathwayanalysis.MinimalCutSetEnumerationAlgorithm;

/**
 * Class that performs a minimal cut set enumeration
 *
 */
@Operation(name="Compute MCS", enabled=false)
public class MinimalCutSetEnumerationOperation {

	/**
	 * Used both as the result datatype's name and as the id under which it is added to the
	 * project.
	 */
	private static final String OPTIMIZATION_RESULT_NAME = "Minimal cut sets";
	
	private Project project;
	private OptimizationSettingsMaps config;
	
		
	@Port(name="Project",direction=Direction.INPUT,order=1)
	public void setProject(Project project) {
		this.project = project;
	}

	@Port(name="Configuration",direction=Direction.INPUT,order=2)
	public void setConfig(OptimizationSettingsMaps config) {
		this.config = config;
		// run catches its own optimization failures; only an InvalidElementListException from
		// storing the result reaches this catch.
		try {
			this.run();
		} catch (InvalidElementListException e) {
			Workbench.getInstance().error("A problem occurred after the optimization.");
			AIBenchExceptionManager.getInstance().handleException(e);
		}
	}

	
	private void run() throws InvalidElementListException {
		RKSolutionSet<McslibraryGenericConfiguration> result = null;
		StrainOptimizationResultDatatype resultDatatype = null;
		try {
			StrainOptimizationControlCenter cc = new StrainOptimizationControlCenter();
			// Registers the algorithm class on every run, through a static call, before execute
			// needs it.
			StrainOptimizationControlCenter.registerMethod("MCSERK", MinimalCutSetEnumerationAlgorithm.class);
			// The configuration must hold a McslibraryGenericConfiguration; any other type throws
			// ClassCastException, which the catch below reports.
			McslibraryGenericConfiguration cfg = (McslibraryGenericConfiguration) config.getConfiguration();
			
			// These values are set before the summary is built, so the summary records them rather
			// than what the configuration held.
			cfg.setOptimizationAlgorithm("MCSE");
			cfg.setOptimizationStrategy("RK");
			
			// All three extras are optional: a missing critical-information entry gives a null
			// name and missing flags default to false. When present, they must be an
			// AbstractValvaTorDataType and Booleans, or the casts throw.
			String criticalInfoName = config.getExtraOptimizationConfigurations().get("extrainfo.critical_information")!=null?((AbstractValvaTorDataType) config.getExtraOptimizationConfigurations().get("extrainfo.critical_information")).getName():null;
			boolean hasTransport = config.getExtraOptimizationConfigurations().get("extrainfo.critical_hastransport")!=null?(Boolean)(config.getExtraOptimizationConfigurations().get("extrainfo.critical_hastransport")):false;
			boolean hasDrains = config.getExtraOptimizationConfigurations().get("extrainfo.critical_hasdrains")!=null?(Boolean)(config.getExtraOptimizationConfigurations().get("extrainfo.critical_hasdrains")):false;
			OptimizationSummaryData osd = new OptimizationSummaryData(project.getName(), 
					cfg.getOptimizationStrategy(), cfg.getOptimizationAlgorithm(), cfg.getSimulationConfiguration(), 
					cfg.getObjectiveFunctionsMap(), cfg.getMaximumSolutionSize(), criticalInfoName, hasTransport,hasDrains,false,new ArrayList<>());

			
			// A null result throws at isEmpty and ends in the catch block, with the error shown to
			// the user.
			result = (RKSolutionSet<McslibraryGenericConfiguration>) cc.execute(cfg);
			// On an empty list the user is warned and nothing is added to the project.
			if(result.getResultList().isEmpty()) {
				Workbench.getInstance().warn("It seems no solutions were produced with this configuration... Try changing some of the parameters.");
				return;
			}
			resultDatatype = new StrainOptimizationResultDatatype(OPTIMIZATION_RESULT_NAME, this.project, result, osd);
		} catch(Exception e) {
			Workbench.getInstance().error("A problem occurred during the optimization.");
			AIBenchExceptionManager.getInstance().handleException(e);
			return;
		}
		// Reached only when the try block finished without returning, so resultDatatype is
		// non-null here.
		GenericOperation.addOptimizationResult(this.project, StrainOptimizationResultDatatype.class, resultDatatype, OPTIMIZATION_RESULT_NAME);
	}

}
