// Stand-in for the host's clipboard item of a loaded steady-state model.
package org.valvator.core.datatypes.model;

import pt.uminho.ceb.biosystems.mew.core.model.steadystatemodel.ISteadyStateModel;

public class SteadyStateModelBox {

	private final ISteadyStateModel model;

	public SteadyStateModelBox(ISteadyStateModel model) {
		this.model = model;
	}

	public ISteadyStateModel getModel() {
		return this.model;
	}
}
