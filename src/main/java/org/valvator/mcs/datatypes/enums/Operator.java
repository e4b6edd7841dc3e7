package org.valvator.mcs.datatypes.enums;

/**
 * The comparison of a yield constraint.
 */
public enum Operator {
	/**
	 * Only yield rows set OPERATOR in the tests. Flux and exclusion rows leave it null.
	 */
	GREATER_THAN, LESS_THAN
}
