// Stand-in for the host workbench's value of an operation port, as an input dialog gives it.
package es.uvigo.ei.aibench.core;

public class ParamSpec {

	private final String name;
	private final Object value;

	public ParamSpec(String name, Object value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return this.name;
	}

	public Object getValue() {
		return this.value;
	}
}
