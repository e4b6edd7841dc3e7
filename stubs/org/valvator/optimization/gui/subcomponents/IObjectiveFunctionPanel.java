// Stand-in for the host's contract of a panel that configures an objective function.
package org.valvator.optimization.gui.subcomponents;

import java.util.Map;

import pt.uminho.ceb.biosystems.mew.core.model.steadystatemodel.ISteadyStateModel;
import pt.uminho.ceb.biosystems.mew.core.strainoptimization.objectivefunctions.IObjectiveFunction;

public interface IObjectiveFunctionPanel {

	IObjectiveFunction getObjectiveFunctionInstance();

	void setModel(ISteadyStateModel model);

	void addExtraConfigurationParams(Map<String, Object> extraParams);
}
