/*
 * JUnit tests that load the plug-in, drive the Compute MCS dialog through its Swing components and
 * read what the run stored on the toy project. All tests share the Core singleton, its clipboard
 * and the properties, so each test clears the clipboard first and restores any property it
 * changes. open puts a project on the clipboard and waits until the dialog shows. setUp fills the
 * three reaction combos and the size spinner by their position. computeMCS presses the chosen
 * button and then OK, and returns the stored cut sets.
 */
package org.valvator.mcs.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JSpinner;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.BeforeClass;
import org.junit.Test;
import org.valvator.core.datatypes.project.Project;
import org.valvator.core.propertiesmanager.PropertiesManager;
import org.valvator.mcs.gui.newcomponents.BasicSetupMCSPanel;
import org.valvator.optimization.datatypes.StrainOptimizationResultDatatype;

import es.uvigo.ei.aibench.Launcher;
import es.uvigo.ei.aibench.core.Core;
import es.uvigo.ei.aibench.core.clipboard.Clipboard;
import es.uvigo.ei.aibench.core.clipboard.ClipboardItem;
import pt.uminho.ceb.biosystems.mew.guiutilities.gui.components.searchableCombo.SearchableComboBox;

/** The plug-in as the host joins it: plugin.xml, its Lifecycle and the Compute MCS dialog. */
public class PluginTest {

	private static final String COMPUTE_MCS = "valvator.mcs.computemcs";
	private static final Clipboard CLIPBOARD = Core.getInstance().getClipboard();

	@BeforeClass
	public static void loadPlugin() throws Exception {
		// Both solver properties are set to CPLEX before the plug-in loads, and the first test
		// expects the operation to be enabled under that setting.
		PropertiesManager.getPManager().setProperty("Simulation.lp", "CPLEX");
		PropertiesManager.getPManager().setProperty("Simulation.milp", "CPLEX");
		Core.getInstance().loadPlugin();
	}

	@Test
	public void computeMCSIsEnabledWhileAModelIsLoadedAndCPLEXIsTheSolver() throws Exception {
		// The clipboard comes from the shared Core, so items left by another test would change
		// whether the operation is enabled.
		clearClipboard();
		Project toy = Launcher.toyProject();
		ClipboardItem model = CLIPBOARD.putItem(toy.getModelBox(), "model");
		assertTrue(Core.getInstance().isOperationEnabled(COMPUTE_MCS));
		CLIPBOARD.removeClipboardItem(model);
		assertFalse(Core.getInstance().isOperationEnabled(COMPUTE_MCS));

		// The property is reset to CPLEX in the finally block, so tests that run later, in no
		// guaranteed order, still see the operation enabled.
		PropertiesManager.getPManager().setProperty("Simulation.milp", "GLPK");
		try {
			CLIPBOARD.putItem(toy.getModelBox(), "model");
			assertFalse(Core.getInstance().isOperationEnabled(COMPUTE_MCS));
		} finally {
			PropertiesManager.getPManager().setProperty("Simulation.milp", "CPLEX");
		}
	}

	@Test
	public void okStoresTheCutSetsOfTheDialogsSettings() throws Exception {
		// These are the four two-reaction cut sets expected with the default flux mode and with
		// Yield. Their order is not fixed, so they are compared as sets.
		HashSet<List<String>> four = new HashSet<>(Arrays.asList(Arrays.asList("R3", "R4"), Arrays.asList("R3", "EX_C"),
				Arrays.asList("R4", "EX_B"), Arrays.asList("EX_B", "EX_C")));
		assertEquals(four, new HashSet<>(computeMCS(null)));
		// With the drains button only R3 and R4 remain. This check compares list to list, so here
		// the order matters too.
		assertEquals(Arrays.asList(Arrays.asList("R3", "R4")), computeMCS("drains"));
		assertEquals(four, new HashSet<>(computeMCS("Yield")));
	}

	@Test
	public void harmlessMistakesStoreNothing() throws Exception {
		MinimalCutSetEnumerationGUI gui = open(Launcher.toyProject());
		SwingUtilities.invokeAndWait(() -> {
			// The second combo is the product. A name that is not in the model must disable OK and
			// show the validation message before anything runs.
			type(find(gui, SearchableComboBox.class).get(1), "NO_SUCH_REACTION");
			assertFalse(button(gui, "OK").isEnabled());
			assertTrue(find(gui, JLabel.class).stream().anyMatch(l -> l.getText().contains("Select a valid reaction")));
			// Cancel disposes the dialog, so the next open call does not find it still showing.
			button(gui, "Cancel").doClick();
		});

		Project toy = Launcher.toyProject();
		MinimalCutSetEnumerationGUI small = open(toy);
		SwingUtilities.invokeAndWait(() -> {
			// Every cut set expected above has two reactions, so a size limit of 1 finds none and
			// must leave the results map empty.
			setUp(small, 1);
			button(small, "OK").doClick();
		});
		assertTrue(toy.getResults().isEmpty());
	}

	/** Biomass BIO, product EX_P, substrate EX_S, maximum size 2, the flux mode or the button named; OK. */
	private static List<List<String>> computeMCS(String button) throws Exception {
		Project toy = Launcher.toyProject();
		MinimalCutSetEnumerationGUI gui = open(toy);
		// Components are touched on the event thread. The OK click runs the operation from its
		// listener, so the result can be read once invokeAndWait returns.
		SwingUtilities.invokeAndWait(() -> {
			setUp(gui, 2);
			if (button != null)
				button(gui, button).doClick();
			button(gui, "OK").doClick();
		});
		// The result is read back from the project under the key "Minimal cut sets" as a list of
		// reaction-ID lists.
		return ((StrainOptimizationResultDatatype) toy.getResults().get("Minimal cut sets")).getSolutionSet().getResultList();
	}

	private static void setUp(MinimalCutSetEnumerationGUI gui, int maximumSize) {
		List<SearchableComboBox> combos = find(gui, SearchableComboBox.class);
		// The combos are matched by their order in the component tree: biomass first, then
		// product, then substrate.
		type(combos.get(0), "BIO");
		type(combos.get(1), "EX_P");
		type(combos.get(2), "EX_S");
		// The first spinner inside the basic setup panel is the maximum-size spinner.
		find(find(gui, BasicSetupMCSPanel.class).get(0), JSpinner.class).get(0).setValue(maximumSize);
	}

	/**
	 * Sets the editor's text directly, without choosing an item from the combo's list.
	 */
	private static void type(SearchableComboBox combo, String text) {
		((JTextComponent) combo.getEditor().getEditorComponent()).setText(text);
	}

	/** Puts the project and its model alone on the clipboard and opens the Compute MCS dialog as the host does. */
	private static MinimalCutSetEnumerationGUI open(Project project) throws Exception {
		clearClipboard();
		// The project and its model box go on the clipboard before the dialog opens, because
		// enabling the operation and the dialog's project choice both depend on what the clipboard
		// holds.
		CLIPBOARD.putItem(project, project.getName());
		CLIPBOARD.putItem(project.getModelBox(), "model");
		// invokeLater is used because the dialog is modal: invokeAndWait would block this thread
		// until the dialog closed, so the loop below could never find it.
		SwingUtilities.invokeLater(() -> {
			try {
				Core.getInstance().openInputGUI(COMPUTE_MCS);
			} catch (Exception e) {
				// The exception is wrapped because a Runnable cannot throw checked exceptions.
				throw new IllegalStateException(e);
			}
		});
		// Polls up to 500 times, 20 ms apart, so about 10 s in all. A disposed dialog is not
		// showing, so a dialog closed earlier is never returned.
		for (int tries = 0; tries < 500; tries++) {
			for (Window w : Window.getWindows())
				if (w instanceof MinimalCutSetEnumerationGUI && w.isShowing())
					return (MinimalCutSetEnumerationGUI) w;
			Thread.sleep(20);
		}
		throw new AssertionError("The Compute MCS dialog did not open");
	}

	private static void clearClipboard() {
		// Object.class matches every item whose data is not null, so this loop empties the
		// clipboard.
		for (ClipboardItem item : CLIPBOARD.getItemsByClass(Object.class))
			CLIPBOARD.removeClipboardItem(item);
	}

	private static AbstractButton button(Container root, String text) {
		// Returns the first button whose text matches exactly. get() throws NoSuchElementException
		// when no button matches.
		return find(root, AbstractButton.class).stream().filter(b -> text.equals(b.getText())).findFirst().get();
	}

	/**
	 * Searches depth first, each parent before its children and in component order. setUp's
	 * indices rely on this order.
	 */
	private static <T extends Component> List<T> find(Container root, Class<T> type) {
		List<T> found = new ArrayList<>();
		for (Component c : root.getComponents()) {
			if (type.isInstance(c))
				found.add(type.cast(c));
			if (c instanceof Container)
				found.addAll(find((Container) c, type));
		}
		return found;
	}
}
