/*
 * Rebuilds, row by row, the same constraints Enumerate builds from a constraint table, on a
 * pipeline over the project's container. It then hands an already computed enumeration result to
 * the pipeline's filter. Project and table must be set before the result port, because setting the
 * result starts the run.
 */
package org.valvator.mcs.operations;

import es.uvigo.ei.aibench.core.operation.annotation.Direction;
import es.uvigo.ei.aibench.core.operation.annotation.Operation;
import es.uvigo.ei.aibench.core.operation.annotation.Port;

import org.valvator.core.datatypes.project.Project;
import org.valvator.mcs.datatypes.ConstraintTable;
import org.valvator.mcs.datatypes.enums.ConstraintType;
import org.valvator.mcs.datatypes.enums.Operator;

import pt.uminho.ceb.biosystems.mcslibrary.enumeration.implementation.DefaultEnumerationResult;
import pt.uminho.ceb.biosystems.mcslibrary.utilities.MCSPipeline;
import pt.uminho.ceb.biosystems.mew.biocomponents.container.Container;

@Operation(name = "Filter MCS")
public class Filter {
	
	private Project project;
	private ConstraintTable cTab;
	private DefaultEnumerationResult res;
	
	@Port(name="Project",direction=Direction.INPUT,order=1)
	public void setProject(Project project) {
		this.project = project;
	}
	
	@Port(name = "constraintTable", direction = Direction.INPUT, order = 2)
	public void setConstraintTable(ConstraintTable cTab) {
		this.cTab = cTab;
	}

	/**
	 * Setting this port starts the run, so it must come last (order 3), after project and table
	 * are set.
	 */
	@Port(name = "minimalCutSets", direction = Direction.INPUT, order = 3)
	public void setResult(DefaultEnumerationResult res) {
		this.res = res;
		this.run();
	}
	
	public void run() {
		Container cont = project.getContainer();
		MCSPipeline p = new MCSPipeline(cont, "");
		
		// This switch mirrors Enumerate.run branch for branch, so a change to how one row type is
		// translated must be made in both to keep filtering in line with enumeration.
		for(int i=0; i<cTab.size(); i++) {
			// CTYPE holds the same labels as in Enumerate; any other value maps to null and fails
			// the switch.
			ConstraintType type = Enumerate.map.get(cTab.getElement(i, "CTYPE"));
			switch(type) {
				case DESIRED_FLUX:
					String df = (String)cTab.getElement(i, "ARG1");
					// VALUE1 and VALUE2 must hold Double objects, or the casts throw.
					double dl = (double)cTab.getElement(i, "VALUE1");
					double du = (double)cTab.getElement(i, "VALUE2");
					p.addFluxBound(df, dl, du, false);
					break;
				case DESIRED_YIELD:
					String dr1 = (String)cTab.getElement(i, "ARG1");
					String dr2 = (String)cTab.getElement(i, "ARG2");
					double dr = (double)cTab.getElement(i, "VALUE1");
					// Same argument order as Enumerate: ARG2 first, then ARG1, with false for
					// desired yields. Any other operator skips the row.
					if (cTab.getElement(i, "OPERATOR") == Operator.GREATER_THAN)
						p.addLowerYieldConstraint(dr2, dr1, dr, false);
					else if (cTab.getElement(i, "OPERATOR") == Operator.LESS_THAN)
						p.addUpperYieldConstraint(dr2, dr1, dr, false);
					break;
				case UNDESIRED_FLUX:
					String uf = (String)cTab.getElement(i, "ARG1");
					double ul = (double)cTab.getElement(i, "VALUE1");
					double uu = (double)cTab.getElement(i, "VALUE2");
					// true marks the bound as undesired, matching the flag Enumerate passes for
					// this type.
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
		// Called only after every row has been added, so each constraint takes part in filtering.
		p.filter(res);
	}
	
}
