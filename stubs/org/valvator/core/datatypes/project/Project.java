// Stand-in for the host's project: a named network, its model and the results added to it.
package org.valvator.core.datatypes.project;

import java.util.HashMap;
import java.util.Map;

import org.valvator.core.datatypes.model.SteadyStateModelBox;

import pt.uminho.ceb.biosystems.mew.biocomponents.container.Container;

public class Project {

	private final String name;
	private final Container container;
	private final SteadyStateModelBox modelBox;
	private final Map<String, Object> results = new HashMap<>();

	public Project(String name, Container container, SteadyStateModelBox modelBox) {
		this.name = name;
		this.container = container;
		this.modelBox = modelBox;
	}

	public String getName() {
		return this.name;
	}

	public Container getContainer() {
		return this.container;
	}

	public SteadyStateModelBox getModelBox() {
		return this.modelBox;
	}

	public Map<String, Object> getResults() {
		return this.results;
	}
}
