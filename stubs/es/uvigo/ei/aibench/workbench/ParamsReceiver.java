// Stand-in for the host workbench's receiver of the values an input dialog gives.
package es.uvigo.ei.aibench.workbench;

import es.uvigo.ei.aibench.core.ParamSpec;

public interface ParamsReceiver {

	void paramsIntroduced(ParamSpec[] specs);
}
