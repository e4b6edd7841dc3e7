// Replacement for the mew library's flux bounds of one reaction.
package pt.uminho.ceb.biosystems.mew.core.model.components;

public class ReactionConstraint {

	private final double lowerLimit;
	private final double upperLimit;

	public ReactionConstraint(double lowerLimit, double upperLimit) {
		this.lowerLimit = lowerLimit;
		this.upperLimit = upperLimit;
	}

	public double getLowerLimit() {
		return this.lowerLimit;
	}

	public double getUpperLimit() {
		return this.upperLimit;
	}
}
