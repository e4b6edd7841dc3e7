/*
 * Builds constraints from a table on an MCS pipeline over the project's model container,
 * enumerates minimal cut sets up to a size limit, and stores them in the project as a solution
 * set. The ports are filled in order, and setting the fourth one, the maximum size, runs
 * everything at once. Project, handle and table must therefore already be set by then. Each table
 * row is read by its CTYPE label and becomes a flux bound, a yield constraint or an ignored
 * reaction before enumeration starts.
 */
package org.valvator.mcs.operations;

import es.uvigo.ei.aibench.core.operation.annotation.Direction;
import es.uvigo.ei.aibench.core.operation.annotation.Operation;
import es.uvigo.ei.aibench.core.operation.annotation.Port;
import es.uvigo.ei.aibench.workbench.Workbench;
import exceptionmanager.handler.AIBenchExceptionManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.valvator.core.datatypes.project.InvalidElementListException;
import org.valvator.core.datatypes.project.Project;
import org.valvator.core.operations.GenericOperation;
import org.valvator.mcs.datatypes.ConstraintTable;
import org.valvator.mcs.datatypes.SolutionSet;
import org.valvator.mcs.datatypes.enums.ConstraintType;
import org.valvator.mcs.datatypes.enums.Operator;

import pt.uminho.ceb.biosystems.mcslibrary.enumeration.implementation.DefaultEnumerationResult;
import pt.uminho.ceb.biosystems.mcslibrary.utilities.MCSPipeline;
import pt.uminho.ceb.biosystems.mcslibrary.utilities.Pair;
import pt.uminho.ceb.biosystems.mew.biocomponents.container.Container;
import pt.uminho.ceb.biosystems.mew.utilities.java.StringUtils;

@Operation(name = "Compute MCS")
public class Enumerate {
	
	private Project project;
	private String spontHandle;
	private ConstraintTable cTab;
	private int maxSize;
	
	// CTYPE must hold exactly one of these labels; any other value maps to null and the switch
	// on it throws NullPointerException. Filter reads the same labels.
	static final Map<String, ConstraintType> map = new HashMap<String, ConstraintType>();
	static {
		map.put("Desired flux", ConstraintType.DESIRED_FLUX);
		map.put("Desired yield", ConstraintType.DESIRED_YIELD);
		map.put("Undesired flux", ConstraintType.UNDESIRED_FLUX);
		map.put("Undesired yield", ConstraintType.UNDESIRED_YIELD);
		map.put("Reaction exclusion", ConstraintType.EXCLUSION);
	}
	
	@Port(name="Project",direction=Direction.INPUT,order=1)
	public void setProject(Project project) {
		this.project = project;
	}
	
	@Port(name="spontaneousHandle",direction=Direction.INPUT,order=2)
	public void setSpontaneousHandle(String spontHandle) {
		this.spontHandle = spontHandle;
	}
	
	@Port(name="constraintTable",direction=Direction.INPUT,order=3)
	public void setEnumerationProblem(ConstraintTable cTab) {
		this.cTab = cTab;
	}

	/**
	 * Setting this port starts the run, which is why it has the highest order.
	 */
	@Port(name="maximumSize",direction=Direction.INPUT,order=4)
	public void setMaxSize(int maxSize){
		// Upper bound on cut-set size, passed straight to the enumerate call below.
		this.maxSize = maxSize;
		this.run();
	}
	
	
	public void run() {
		Container cont = project.getContainer();
		MCSPipeline p = new MCSPipeline(cont, spontHandle);
		
		// Rows are applied in table order, one constraint per row; an empty table leaves the
		// pipeline with no added constraints before enumeration.
		for(int i=0; i<cTab.size(); i++) {
			ConstraintType type = map.get(cTab.getElement(i, "CTYPE"));
			switch(type) {
				case DESIRED_FLUX:
					String df = (String)cTab.getElement(i, "ARG1");
					// The Object-to-double casts need boxed Double values here: a null throws
					// NullPointerException and an Integer throws ClassCastException.
					double dl = (double)cTab.getElement(i, "VALUE1");
					double du = (double)cTab.getElement(i, "VALUE2");
					// false marks a desired bound; the undesired branch makes the same call with
					// true.
					p.addFluxBound(df, dl, du, false);
					break;
				case DESIRED_YIELD:
					String dr1 = (String)cTab.getElement(i, "ARG1");
					String dr2 = (String)cTab.getElement(i, "ARG2");
					double dr = (double)cTab.getElement(i, "VALUE1");
					// ARG2 is passed before ARG1; an OPERATOR that is neither GREATER_THAN nor
					// LESS_THAN adds nothing for this row.
					if (cTab.getElement(i, "OPERATOR") == Operator.GREATER_THAN)
						p.addLowerYieldConstraint(dr2, dr1, dr, false);
					else if (cTab.getElement(i, "OPERATOR") == Operator.LESS_THAN)
						p.addUpperYieldConstraint(dr2, dr1, dr, false);
					break;
				case UNDESIRED_FLUX:
					String uf = (String)cTab.getElement(i, "ARG1");
					double ul = (double)cTab.getElement(i, "VALUE1");
					double uu = (double)cTab.getElement(i, "VALUE2");
					// Same call as the desired flux case, but flagged true.
					p.addFluxBound(uf, ul, uu, true);
					break;
				case UNDESIRED_YIELD:
					String ur1 = (String)cTab.getElement(i, "ARG1");
					String ur2 = (String)cTab.getElement(i, "ARG2");
					double ur = (double)cTab.getElement(i, "VALUE1");
					if (cTab.getElement(i, "OPERATOR") == Operator.GREATER_THAN)
						p.addLowerYieldConstraint(ur2, ur1, ur, true);
					else if (cTab.getElement(i, "OPERATOR") == Operator.LESS_THAN)
						p.addUpperYieldConstraint(ur2, ur1, ur, true);
					break;
				case EXCLUSION:
					String r = (String)cTab.getElement(i, "ARG1");
					p.ignoreReaction(r);
					break;
			}
		}
		
		// Runs only after every row has been turned into a constraint, so all of them shape the
		// enumeration.
		DefaultEnumerationResult res = p.enumerate(maxSize, true);
		ArrayList<String[]> sa = res.toStringArrays();
		// Each cut set becomes a pair of its size and its names joined with ";". For example, a
		// set of three reactions gives size 3.
		HashSet<Pair<Integer, String>> hs = new HashSet<Pair<Integer, String>>();
		for (String[] strings : sa) {
			int len = strings.length;
			String sol = StringUtils.concat(";", strings);
			hs.add(new Pair<Integer, String>(len, sol));
		}
		// The stored solution set keeps the container, table and project alongside the pairs.
		SolutionSet<Pair<Integer, String>> s = new SolutionSet<Pair<Integer, String>>(hs, cont, cTab, project);
		String id = "Minimal Cut Sets";
		try {
			// If adding fails, the user is told and no result is stored.
			GenericOperation.addOptimizationResult(project, SolutionSet.class, s, id);
		} catch (InvalidElementListException e) {
			Workbench.getInstance().error("The minimal cut sets could not be added to the project.");
			AIBenchExceptionManager.getInstance().handleException(e);
		}
		System.out.println("GOT HERE");
	}
	
}
