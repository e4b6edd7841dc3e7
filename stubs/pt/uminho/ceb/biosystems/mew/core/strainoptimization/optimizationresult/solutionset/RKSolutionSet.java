// Replacement for the mew library's set of knock-out solutions: each one a list of reaction ids.
package pt.uminho.ceb.biosystems.mew.core.strainoptimization.optimizationresult.solutionset;

import java.util.List;

public class RKSolutionSet<T> {

	private final List<List<String>> resultList;

	public RKSolutionSet(List<List<String>> resultList) {
		this.resultList = resultList;
	}

	public List<List<String>> getResultList() {
		return this.resultList;
	}
}
