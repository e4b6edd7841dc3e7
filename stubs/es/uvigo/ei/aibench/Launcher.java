// Stand-in for the host workbench's start: loads the plug-in, opens its Compute MCS dialog on the toy network, prints the cut sets.
package es.uvigo.ei.aibench;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JFrame;

import org.valvator.core.datatypes.model.SteadyStateModelBox;
import org.valvator.core.datatypes.project.Project;
import org.valvator.core.propertiesmanager.PropertiesManager;
import org.valvator.optimization.datatypes.StrainOptimizationResultDatatype;

import es.uvigo.ei.aibench.core.Core;
import es.uvigo.ei.aibench.workbench.Workbench;

import pt.uminho.ceb.biosystems.mew.biocomponents.container.Container;
import pt.uminho.ceb.biosystems.mew.core.model.steadystatemodel.SteadyStateModel;

public class Launcher {

	public static void main(String[] args) throws Exception {
		// The MCS library replacement stands in for the CPLEX solver that the plug-in asks for.
		PropertiesManager.getPManager().setProperty("Simulation.milp", "CPLEX");
		PropertiesManager.getPManager().setProperty("Simulation.lp", "CPLEX");
		JFrame mainFrame = Workbench.getInstance().getMainFrame();
		mainFrame.setSize(400, 300);
		mainFrame.setVisible(true);
		Core.getInstance().loadPlugin();

		Project toy = toyProject();
		Core.getInstance().getClipboard().putItem(toy, toy.getName());
		Core.getInstance().getClipboard().putItem(toy.getModelBox(), toy.getName() + " model");
		if (Core.getInstance().isOperationEnabled("valvator.mcs.computemcs"))
			Core.getInstance().openInputGUI("valvator.mcs.computemcs");

		for (Object result : toy.getResults().values())
			if (result instanceof StrainOptimizationResultDatatype)
				for (List<String> cutSet : ((StrainOptimizationResultDatatype) result).getSolutionSet().getResultList())
					System.out.println(String.join(", ", cutSet));
		mainFrame.dispose();
	}

	/** The toy network: drains written "-> M" take M up with positive flux and export it with negative flux. */
	public static Project toyProject() {
		Container c = new Container();
		c.addReaction("EX_S", stoichiometry("S_e", 1), 10, 10);
		c.addReaction("T_S", stoichiometry("S_e", -1, "S_c", 1), 0, 1000);
		c.addReaction("R1", stoichiometry("S_c", -1, "A", 1), 0, 1000);
		c.addReaction("R2", stoichiometry("A", -1, "X", 1, "P", 1), 0, 1000);
		c.addReaction("R3", stoichiometry("A", -1, "B", 1), 0, 1000);
		c.addReaction("R4", stoichiometry("A", -1, "C", 1), 0, 1000, "spont");
		c.addReaction("BIO", stoichiometry("X", -1), 0, 1000);
		c.addReaction("EX_P", stoichiometry("P", 1), -1000, 0);
		c.addReaction("EX_B", stoichiometry("B", 1), -1000, 0);
		c.addReaction("EX_C", stoichiometry("C", 1), -1000, 0);
		c.setBiomassId("BIO");
		c.setCompartment("S_e", "e");
		for (String m : new String[] {"S_c", "A", "X", "P", "B", "C"})
			c.setCompartment(m, "c");
		return new Project("toy", c, new SteadyStateModelBox(new SteadyStateModel(c)));
	}

	private static Map<String, Double> stoichiometry(Object... metaboliteCoefficients) {
		Map<String, Double> s = new HashMap<>();
		for (int i = 0; i < metaboliteCoefficients.length; i += 2)
			s.put((String) metaboliteCoefficients[i], ((Integer) metaboliteCoefficients[i + 1]).doubleValue());
		return s;
	}
}
