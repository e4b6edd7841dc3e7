// Stand-in for the host workbench's core: plugin.xml, the clipboard, the operations' enabled state, their runs and input dialogs.
package es.uvigo.ei.aibench.core;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;

import org.platonos.pluginengine.PluginLifecycle;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import es.uvigo.ei.aibench.core.clipboard.Clipboard;
import es.uvigo.ei.aibench.core.operation.annotation.Direction;
import es.uvigo.ei.aibench.core.operation.annotation.Operation;
import es.uvigo.ei.aibench.core.operation.annotation.Port;
import es.uvigo.ei.aibench.workbench.InputGUI;
import exceptionmanager.handler.AIBenchExceptionManager;

public class Core {

	private static final Core INSTANCE = new Core();
	private final Clipboard clipboard = new Clipboard();
	private final Set<String> enabled = new HashSet<>();
	private final Map<String, Class<?>> operations = new HashMap<>();
	private final Map<String, String> inputGUIs = new HashMap<>();

	public static Core getInstance() {
		return INSTANCE;
	}

	public Clipboard getClipboard() {
		return this.clipboard;
	}

	public void enableOperation(String uid) {
		this.enabled.add(uid);
	}

	public void disableOperation(String uid) {
		this.enabled.remove(uid);
	}

	public boolean isOperationEnabled(String uid) {
		return this.enabled.contains(uid);
	}

	/** Reads plugin.xml from the classpath: its operations, enabled as annotated, and their input dialogs; then starts its lifecycle class. */
	public void loadPlugin() throws Exception {
		Document plugin = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(Core.class.getResourceAsStream("/plugin.xml"));
		NodeList operationElements = plugin.getElementsByTagName("operation");
		for (int i = 0; i < operationElements.getLength(); i++) {
			Element operation = (Element) operationElements.item(i);
			String uid = operation.getAttribute("uid");
			this.operations.put(uid, Class.forName(operation.getAttribute("class")));
			if (this.operations.get(uid).getAnnotation(Operation.class).enabled())
				this.enabled.add(uid);
			if (operation.hasAttribute("inputgui"))
				this.inputGUIs.put(uid, operation.getAttribute("inputgui"));
		}
		String lifecycle = plugin.getElementsByTagName("lifecycleclass").item(0).getTextContent().trim();
		((PluginLifecycle) Class.forName(lifecycle).newInstance()).start();
	}

	public Object executeOperation(String uid, Object... values) throws Exception {
		return this.executeOperation(this.operations.get(uid), values);
	}

	/** Opens the operation's input dialog; the values it gives are matched to the ports by name and the operation is run. */
	public void openInputGUI(String uid) throws Exception {
		List<Method> ports = inputPorts(this.operations.get(uid));
		((InputGUI) Class.forName(this.inputGUIs.get(uid)).newInstance()).init(specs -> {
			Object[] values = new Object[ports.size()];
			for (int i = 0; i < values.length; i++)
				for (ParamSpec spec : specs)
					if (spec.getName().equals(ports.get(i).getAnnotation(Port.class).name()))
						values[i] = spec.getValue();
			try {
				this.executeOperation(uid, values);
			} catch (Exception e) {
				AIBenchExceptionManager.getInstance().handleException(e);
			}
		});
	}

	/** Runs an operation: a new instance, its INPUT ports called in port order with the values in that order. */
	public Object executeOperation(Class<?> operation, Object... values) throws Exception {
		Object instance = operation.newInstance();
		List<Method> ports = inputPorts(operation);
		for (int i = 0; i < ports.size(); i++)
			ports.get(i).invoke(instance, values[i]);
		return instance;
	}

	private static List<Method> inputPorts(Class<?> operation) {
		List<Method> ports = new ArrayList<>();
		for (Method m : operation.getMethods())
			if (m.isAnnotationPresent(Port.class) && m.getAnnotation(Port.class).direction() == Direction.INPUT)
				ports.add(m);
		ports.sort(Comparator.comparingInt(m -> m.getAnnotation(Port.class).order()));
		return ports;
	}
}
