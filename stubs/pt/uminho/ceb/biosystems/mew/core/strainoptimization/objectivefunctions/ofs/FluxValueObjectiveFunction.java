// Replacement for the mew library's objective function on one reaction's flux.
package pt.uminho.ceb.biosystems.mew.core.strainoptimization.objectivefunctions.ofs;

import pt.uminho.ceb.biosystems.mew.core.strainoptimization.objectivefunctions.IObjectiveFunction;

public class FluxValueObjectiveFunction implements IObjectiveFunction {

	private final String reactionId;
	private final boolean maximize;

	public FluxValueObjectiveFunction(String reactionId, boolean maximize) {
		this.reactionId = reactionId;
		this.maximize = maximize;
	}
}
