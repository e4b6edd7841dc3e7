// Stand-in for the host's helper that stores an operation's result on a project.
package org.valvator.core.operations;

import org.valvator.core.datatypes.project.InvalidElementListException;
import org.valvator.core.datatypes.project.Project;

public class GenericOperation {

	public static void addOptimizationResult(Project project, Class<?> type, Object result, String id) throws InvalidElementListException {
		project.getResults().put(id, result);
	}
}
