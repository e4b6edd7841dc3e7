// Replacement for the mew library's steady-state model contract.
package pt.uminho.ceb.biosystems.mew.core.model.steadystatemodel;

import java.util.List;
import java.util.Map;

import pt.uminho.ceb.biosystems.mew.utilities.datastructures.map.indexedhashmap.IndexedHashMap;

/**
 * Declares few of the mew library interface's many methods.
 */
public interface ISteadyStateModel {

	IndexedHashMap<String, Map<String, Double>> getReactions();

	String getReactionId(int index);

	String getBiomassFlux();

	List<String> getUptakeReactions();

	List<String> identifyDrainReactionsFromStoichiometry();

	List<String> identifyTransportReactionsFromStoichiometry();
}
