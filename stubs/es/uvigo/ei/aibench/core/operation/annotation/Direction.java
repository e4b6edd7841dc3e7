// Stand-in for the host workbench's port direction.
package es.uvigo.ei.aibench.core.operation.annotation;

public enum Direction {
	INPUT
}
