// Replacement for the mew library's biomass-product coupled yield objective function.
package pt.uminho.ceb.biosystems.mew.core.strainoptimization.objectivefunctions.ofs;

import java.util.Map;

import pt.uminho.ceb.biosystems.mew.core.strainoptimization.objectivefunctions.IObjectiveFunction;
import pt.uminho.ceb.biosystems.mew.core.strainoptimization.objectivefunctions.InvalidObjectiveFunctionConfiguration;

/**
 * Only stores three reaction ids, while the mew library's version also scores simulations as
 * biomass flux times product flux over substrate uptake.
 */
public class BPCYObjectiveFunction implements IObjectiveFunction {

	private final String biomass;
	private final String desiredFlux;
	private final String substrate;

	public BPCYObjectiveFunction(String biomass, String desiredFlux, String substrate) {
		this.biomass = biomass;
		this.desiredFlux = desiredFlux;
		this.substrate = substrate;
	}

	public BPCYObjectiveFunction(Map<String, Object> configuration) throws InvalidObjectiveFunctionConfiguration {
		this(required(configuration, "Biomass"), required(configuration, "Product"), required(configuration, "Substrate"));
	}

	private static String required(Map<String, Object> configuration, String key) throws InvalidObjectiveFunctionConfiguration {
		if (configuration.get(key) == null)
			throw new InvalidObjectiveFunctionConfiguration("Missing " + key);
		return configuration.get(key).toString();
	}

	public String getBiomass() {
		return this.biomass;
	}

	public String getDesiredFlux() {
		return this.desiredFlux;
	}

	public String getSubstrate() {
		return this.substrate;
	}
}
