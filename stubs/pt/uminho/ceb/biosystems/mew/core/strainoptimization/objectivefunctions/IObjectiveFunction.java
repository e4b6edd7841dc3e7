// Replacement for the mew library's objective function contract.
package pt.uminho.ceb.biosystems.mew.core.strainoptimization.objectivefunctions;

public interface IObjectiveFunction {
}
