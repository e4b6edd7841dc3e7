// Stand-in for the host's error when a result cannot be added to a project.
package org.valvator.core.datatypes.project;

public class InvalidElementListException extends Exception {

	private static final long serialVersionUID = 1L;
}
