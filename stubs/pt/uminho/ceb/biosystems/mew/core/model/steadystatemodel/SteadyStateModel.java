// Replacement for the mew library's steady-state model, read from a Container.
package pt.uminho.ceb.biosystems.mew.core.model.steadystatemodel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import pt.uminho.ceb.biosystems.mew.biocomponents.container.Container;
import pt.uminho.ceb.biosystems.mew.utilities.datastructures.map.indexedhashmap.IndexedHashMap;

public class SteadyStateModel implements ISteadyStateModel {

	private final Container container;

	public SteadyStateModel(Container container) {
		this.container = container;
	}

	@Override
	public IndexedHashMap<String, Map<String, Double>> getReactions() {
		return this.container.getReactions();
	}

	@Override
	public String getReactionId(int index) {
		return this.getReactions().getKeyAt(index);
	}

	@Override
	public String getBiomassFlux() {
		return this.container.getBiomassId();
	}

	/** Drains whose flux can bring their metabolite into the network. */
	@Override
	public List<String> getUptakeReactions() {
		List<String> uptakes = new ArrayList<>();
		for (String id : this.identifyDrainReactionsFromStoichiometry()) {
			double coefficient = this.getReactions().get(id).values().iterator().next();
			if (coefficient > 0 ? this.container.getUpperBound(id) > 0 : this.container.getLowerBound(id) < 0)
				uptakes.add(id);
		}
		return uptakes;
	}

	@Override
	public List<String> identifyDrainReactionsFromStoichiometry() {
		List<String> drains = new ArrayList<>();
		for (Map.Entry<String, Map<String, Double>> r : this.getReactions().entrySet())
			if (r.getValue().size() == 1)
				drains.add(r.getKey());
		return drains;
	}

	@Override
	public List<String> identifyTransportReactionsFromStoichiometry() {
		List<String> transports = new ArrayList<>();
		for (Map.Entry<String, Map<String, Double>> r : this.getReactions().entrySet()) {
			Set<String> compartments = new HashSet<>();
			for (String metabolite : r.getValue().keySet())
				compartments.add(this.container.getCompartment(metabolite));
			if (compartments.size() > 1)
				transports.add(r.getKey());
		}
		return transports;
	}
}
