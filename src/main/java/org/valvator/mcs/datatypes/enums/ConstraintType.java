package org.valvator.mcs.datatypes.enums;

/**
 * The kinds of row a ConstraintTable holds.
 */
public enum ConstraintType {
	/**
	 * The tests fill CTYPE with text labels such as "Undesired yield", not these constants.
	 */
	DESIRED_FLUX, DESIRED_YIELD, UNDESIRED_FLUX, UNDESIRED_YIELD, EXCLUSION
}
