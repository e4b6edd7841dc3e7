// Replacement for the MCS library's pipeline: its MILP solver is replaced by a search over knock-out sets, each checked by LP (commons-math3).
package pt.uminho.ceb.biosystems.mcslibrary.utilities;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.math3.optim.linear.LinearConstraint;
import org.apache.commons.math3.optim.linear.LinearConstraintSet;
import org.apache.commons.math3.optim.linear.LinearObjectiveFunction;
import org.apache.commons.math3.optim.linear.NoFeasibleSolutionException;
import org.apache.commons.math3.optim.linear.NonNegativeConstraint;
import org.apache.commons.math3.optim.linear.Relationship;
import org.apache.commons.math3.optim.linear.SimplexSolver;

import pt.uminho.ceb.biosystems.mcslibrary.enumeration.implementation.DefaultEnumerationResult;
import pt.uminho.ceb.biosystems.mew.biocomponents.container.Container;

public class MCSPipeline {

	private final Container container;
	private final String spontaneousHandle;
	private final List<String> reactions;
	private final Set<String> ignored = new HashSet<>();
	private final List<LinearConstraint> desired = new ArrayList<>();
	private final List<LinearConstraint> undesired = new ArrayList<>();
	private final List<LinearConstraint> steadyState = new ArrayList<>();

	public MCSPipeline(Container container, String spontaneousHandle) {
		this.container = container;
		this.spontaneousHandle = spontaneousHandle;
		this.reactions = new ArrayList<>(container.getReactions().keySet());
		Map<String, double[]> balances = new HashMap<>();
		for (int j = 0; j < this.reactions.size(); j++)
			for (Map.Entry<String, Double> m : container.getReactions().get(this.reactions.get(j)).entrySet())
				balances.computeIfAbsent(m.getKey(), k -> new double[this.reactions.size()])[j] = m.getValue();
		for (double[] balance : balances.values())
			this.steadyState.add(new LinearConstraint(balance, Relationship.EQ, 0));
	}

	/** Bounds the flux of r in the undesired space when block is true, else in the desired one. */
	public void addFluxBound(String r, double lower, double upper, boolean block) {
		this.addBounds(block ? this.undesired : this.desired, this.reactions.indexOf(r), lower, upper);
	}

	/** v_product >= ratio * v_uptake, in the undesired space when block is true, else in the desired one. */
	public void addLowerYieldConstraint(String uptake, String product, double ratio, boolean block) {
		this.addYield(uptake, product, ratio, block, Relationship.GEQ);
	}

	/** v_product <= ratio * v_uptake, in the undesired space when block is true, else in the desired one. */
	public void addUpperYieldConstraint(String uptake, String product, double ratio, boolean block) {
		this.addYield(uptake, product, ratio, block, Relationship.LEQ);
	}

	public void ignoreReaction(String r) {
		this.ignored.add(r);
	}

	/** Every minimal cut set of at most maxSize reactions, each in the network's reaction order. */
	public DefaultEnumerationResult enumerate(int maxSize, boolean constrained) {
		List<List<String>> found = new ArrayList<>();
		this.search(new ArrayList<String>(), 0, maxSize, constrained, found);
		return new DefaultEnumerationResult(found);
	}

	/** Removes from res every set that is not a minimal cut set of cuttable reactions. */
	public void filter(DefaultEnumerationResult res) {
		res.removeIf(cutSet -> !this.isMinimalCutSet(cutSet, true));
	}

	private void search(List<String> cutSet, int from, int maxSize, boolean constrained, List<List<String>> found) {
		if (!cutSet.isEmpty() && this.isMinimalCutSet(cutSet, constrained)) {
			found.add(new ArrayList<>(cutSet));
			return;
		}
		for (int i = from; i < this.reactions.size() && cutSet.size() < maxSize; i++) {
			if (!this.isCuttable(this.reactions.get(i)))
				continue;
			cutSet.add(this.reactions.get(i));
			this.search(cutSet, i + 1, maxSize, constrained, found);
			cutSet.remove(cutSet.size() - 1);
		}
	}

	private boolean isCuttable(String r) {
		return !this.ignored.contains(r) && !this.container.getGenes(r).contains(this.spontaneousHandle);
	}

	/** Blocks the undesired space, keeps the desired one when constrained, and no smaller part blocks it. */
	private boolean isMinimalCutSet(List<String> cutSet, boolean constrained) {
		for (String r : cutSet)
			if (!this.isCuttable(r))
				return false;
		if (this.isFeasible(cutSet, this.undesired) || constrained && !this.isFeasible(cutSet, this.desired))
			return false;
		for (String r : cutSet) {
			List<String> smaller = new ArrayList<>(cutSet);
			smaller.remove(r);
			if (!this.isFeasible(smaller, this.undesired))
				return false;
		}
		return true;
	}

	/** Whether a steady state within the network's bounds and the space's constraints exists with the knock-outs at flux 0. */
	private boolean isFeasible(Collection<String> knockouts, List<LinearConstraint> space) {
		List<LinearConstraint> constraints = new ArrayList<>(space);
		constraints.addAll(this.steadyState);
		for (int j = 0; j < this.reactions.size(); j++) {
			String r = this.reactions.get(j);
			if (knockouts.contains(r))
				this.addBounds(constraints, j, 0, 0);
			else
				this.addBounds(constraints, j, this.container.getLowerBound(r), this.container.getUpperBound(r));
		}
		try {
			new SimplexSolver().optimize(new LinearObjectiveFunction(new double[this.reactions.size()], 0),
					new LinearConstraintSet(constraints), new NonNegativeConstraint(false));
			return true;
		} catch (NoFeasibleSolutionException e) {
			return false;
		}
	}

	private void addBounds(List<LinearConstraint> constraints, int j, double lower, double upper) {
		if (Math.abs(lower) < Double.MAX_VALUE)
			constraints.add(new LinearConstraint(this.unit(j), Relationship.GEQ, lower));
		if (Math.abs(upper) < Double.MAX_VALUE)
			constraints.add(new LinearConstraint(this.unit(j), Relationship.LEQ, upper));
	}

	private void addYield(String uptake, String product, double ratio, boolean block, Relationship relationship) {
		double[] row = this.unit(this.reactions.indexOf(product));
		row[this.reactions.indexOf(uptake)] -= ratio;
		(block ? this.undesired : this.desired).add(new LinearConstraint(row, relationship, 0));
	}

	private double[] unit(int j) {
		double[] row = new double[this.reactions.size()];
		row[j] = 1;
		return row;
	}
}
