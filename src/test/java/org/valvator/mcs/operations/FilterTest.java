/*
 * Feeds the Filter operation a hand-made result of four candidate sets and checks that it trims
 * that same list to the sets that are cut sets and avoid the excluded reaction.
 */
package org.valvator.mcs.operations;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.valvator.mcs.datatypes.ConstraintTable;

import es.uvigo.ei.aibench.Launcher;
import es.uvigo.ei.aibench.core.Core;
import pt.uminho.ceb.biosystems.mcslibrary.enumeration.implementation.DefaultEnumerationResult;

public class FilterTest {

	@Test
	public void keepsOnlyMinimalCutSetsOfReactionsThatMayBeCut() throws Exception {
		ConstraintTable table = new ConstraintTable();
		table.addRow(new Object[] {"Desired flux", "BIO", null, null, 0.001, 1000.0});
		table.addRow(new Object[] {"Undesired flux", "EX_P", null, null, -0.5, 1000.0});
		table.addRow(new Object[] {"Reaction exclusion", "EX_C", null, null, null, null});
		// R3;R4 is kept. EX_B;EX_C contains the excluded EX_C. R1 cuts A off from S_c, and R2 is
		// the only reaction that makes X, so R1 and R2;R3 each leave BIO unable to reach its
		// desired flux.
		DefaultEnumerationResult res = new DefaultEnumerationResult(Arrays.<List<String>>asList(Arrays.asList("R3", "R4"),
				Arrays.asList("EX_B", "EX_C"), Arrays.asList("R1"), Arrays.asList("R2", "R3")));

		Core.getInstance().executeOperation(Filter.class, Launcher.toyProject(), table, res);

		// res itself is compared, so Filter must change the list it is given in place.
		assertEquals(Collections.singletonList(Arrays.asList("R3", "R4")), res);
	}
}
