// Replacement for the mew library's set of reactions that must not be cut.
package pt.uminho.ceb.biosystems.mew.core.criticality;

import java.util.ArrayList;
import java.util.List;

public class CriticalReactions {

	private final List<String> criticalReactionIds;

	public CriticalReactions(List<String> criticalReactionIds) {
		this.criticalReactionIds = criticalReactionIds;
	}

	public List<String> getCriticalReactionIds() {
		return new ArrayList<>(this.criticalReactionIds);
	}
}
