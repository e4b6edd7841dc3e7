// Replacement for the mew library's flux bounds by reaction id.
package pt.uminho.ceb.biosystems.mew.core.model.components;

import java.util.LinkedHashMap;

public class EnvironmentalConditions extends LinkedHashMap<String, ReactionConstraint> {

	private static final long serialVersionUID = 1L;

	public void addReactionConstraint(String reactionId, ReactionConstraint constraint) {
		this.put(reactionId, constraint);
	}
}
