// Replacement for the mew library's error for an objective function's incomplete configuration.
package pt.uminho.ceb.biosystems.mew.core.strainoptimization.objectivefunctions;

public class InvalidObjectiveFunctionConfiguration extends Exception {

	private static final long serialVersionUID = 1L;

	public InvalidObjectiveFunctionConfiguration(String message) {
		super(message);
	}
}
