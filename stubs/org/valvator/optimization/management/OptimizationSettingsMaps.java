// Stand-in for the host's holder of an optimization's configuration and its extra information.
package org.valvator.optimization.management;

import java.util.Map;

public class OptimizationSettingsMaps {

	private final Object configuration;
	private Map<String, Object> extraOptimizationInfo;

	public OptimizationSettingsMaps(Object configuration) {
		this.configuration = configuration;
	}

	public Object getConfiguration() {
		return this.configuration;
	}

	public void setExtraOptimizationInfo(Map<String, Object> extraOptimizationInfo) {
		this.extraOptimizationInfo = extraOptimizationInfo;
	}

	public Map<String, Object> getExtraOptimizationConfigurations() {
		return this.extraOptimizationInfo;
	}
}
