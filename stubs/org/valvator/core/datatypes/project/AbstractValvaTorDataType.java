// Stand-in for the host's named data type.
package org.valvator.core.datatypes.project;

public abstract class AbstractValvaTorDataType {

	private final String name;

	public AbstractValvaTorDataType(String name) {
		this.name = name;
	}

	public String getName() {
		return this.name;
	}
}
