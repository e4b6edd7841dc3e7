package org.valvator.mcs.datatypes;

import java.util.Set;

import org.valvator.core.datatypes.project.Project;

import pt.uminho.ceb.biosystems.mew.biocomponents.container.Container;

/**
 * The solutions of an enumeration, with the network, constraints and project they came from.
 */
public class SolutionSet<T> {

	private Set<T> solutions;
	private Container container;
	private ConstraintTable constraints;
	private Project project;

	public SolutionSet(Set<T> solutions, Container container, ConstraintTable constraints, Project project) {
		// The set is kept as passed, not copied, so later changes by the caller show through
		// getSolutions.
		this.solutions = solutions;
		this.container = container;
		this.constraints = constraints;
		this.project = project;
	}

	/**
	 * This is the stored set itself, so a caller's edits change this SolutionSet.
	 */
	public Set<T> getSolutions() {
		return this.solutions;
	}
}
