/*
 * Runs the Enumerate operation directly on the toy project, passing the project, an empty string,
 * a constraint table and 2 in port order. It then compares the stored solutions, each a pair of a
 * size and semicolon-joined reaction IDs. Both tests share the desired BIO flux row. They differ
 * in the undesired space: one uses a yield with an excluded reaction, the other a flux alone.
 */
package org.valvator.mcs.operations;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.valvator.core.datatypes.project.Project;
import org.valvator.mcs.datatypes.ConstraintTable;
import org.valvator.mcs.datatypes.SolutionSet;
import org.valvator.mcs.datatypes.enums.Operator;

import es.uvigo.ei.aibench.Launcher;
import es.uvigo.ei.aibench.core.Core;
import pt.uminho.ceb.biosystems.mcslibrary.utilities.Pair;

public class EnumerateTest {

	@Test
	public void enumeratesTheCutSetsOfAnUndesiredYieldLeavingExcludedReactionsOut() throws Exception {
		Project toy = Launcher.toyProject();
		ConstraintTable table = new ConstraintTable();
		table.addRow(new Object[] {"Desired flux", "BIO", null, null, 0.001, 1000.0});
		// The yield of EX_P over EX_S is compared with -0.01 using GREATER_THAN.
		table.addRow(new Object[] {"Undesired yield", "EX_P", "EX_S", Operator.GREATER_THAN, -0.01, null});
		// Excluding EX_C drops every set that contains it. Of the four sets in the flux test
		// below, R3;EX_C and EX_B;EX_C go, which leaves the two expected here.
		table.addRow(new Object[] {"Reaction exclusion", "EX_C", null, null, null, null});

		Core.getInstance().executeOperation(Enumerate.class, toy, "", table, 2);

		SolutionSet<?> stored = (SolutionSet<?>) toy.getResults().get("Minimal Cut Sets");
		// The first element of each pair is the cut set's size, 2 for every set here.
		assertEquals(new HashSet<>(Arrays.asList(new Pair<>(2, "R3;R4"), new Pair<>(2, "R4;EX_B"))), stored.getSolutions());
	}

	@Test
	public void anUndesiredFluxConstrainsTheUndesiredSpace() throws Exception {
		Project toy = Launcher.toyProject();
		ConstraintTable table = new ConstraintTable();
		table.addRow(new Object[] {"Desired flux", "BIO", null, null, 0.001, 1000.0});
		// The undesired space is EX_P flux between -0.5 and 1000.
		table.addRow(new Object[] {"Undesired flux", "EX_P", null, null, -0.5, 1000.0});

		Core.getInstance().executeOperation(Enumerate.class, toy, "", table, 2);

		SolutionSet<?> stored = (SolutionSet<?>) toy.getResults().get("Minimal Cut Sets");
		assertEquals(new HashSet<>(Arrays.asList(new Pair<>(2, "R3;R4"), new Pair<>(2, "R3;EX_C"), new Pair<>(2, "R4;EX_B"),
				new Pair<>(2, "EX_B;EX_C"))), stored.getSolutions());
	}
}
