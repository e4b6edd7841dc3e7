// Replacement for the mew library's metabolic network: reactions (stoichiometry, bounds, genes), compartments, biomass.
package pt.uminho.ceb.biosystems.mew.biocomponents.container;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pt.uminho.ceb.biosystems.mew.utilities.datastructures.map.indexedhashmap.IndexedHashMap;

public class Container {

	private final IndexedHashMap<String, Map<String, Double>> reactions = new IndexedHashMap<>();
	private final Map<String, double[]> bounds = new HashMap<>();
	private final Map<String, List<String>> genes = new HashMap<>();
	private final Map<String, String> compartments = new HashMap<>();
	private String biomassId;

	public void addReaction(String id, Map<String, Double> stoichiometry, double lower, double upper, String... geneIds) {
		this.reactions.put(id, stoichiometry);
		this.bounds.put(id, new double[] {lower, upper});
		this.genes.put(id, Arrays.asList(geneIds));
	}

	public IndexedHashMap<String, Map<String, Double>> getReactions() {
		return this.reactions;
	}

	public double getLowerBound(String reactionId) {
		return this.bounds.get(reactionId)[0];
	}

	public double getUpperBound(String reactionId) {
		return this.bounds.get(reactionId)[1];
	}

	public List<String> getGenes(String reactionId) {
		return this.genes.get(reactionId);
	}

	public void setCompartment(String metaboliteId, String compartment) {
		this.compartments.put(metaboliteId, compartment);
	}

	public String getCompartment(String metaboliteId) {
		return this.compartments.get(metaboliteId);
	}

	public String getBiomassId() {
		return this.biomassId;
	}

	public void setBiomassId(String biomassId) {
		this.biomassId = biomassId;
	}
}
