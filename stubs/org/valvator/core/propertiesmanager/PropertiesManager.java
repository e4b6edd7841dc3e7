// Stand-in for the host's settings, such as "Simulation.milp" and "Simulation.lp".
package org.valvator.core.propertiesmanager;

import java.util.HashMap;
import java.util.Map;

public class PropertiesManager {

	private static final PropertiesManager INSTANCE = new PropertiesManager();
	private final Map<String, Object> properties = new HashMap<>();

	public static PropertiesManager getPManager() {
		return INSTANCE;
	}

	public Object getProperty(String key) {
		return this.properties.get(key);
	}

	public void setProperty(String key, Object value) {
		this.properties.put(key, value);
	}
}
