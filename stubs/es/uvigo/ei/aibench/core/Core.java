// Stand-in for the host workbench's core: the clipboard, the operations' enabled state and operation runs.
package es.uvigo.ei.aibench.core;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import es.uvigo.ei.aibench.core.clipboard.Clipboard;
import es.uvigo.ei.aibench.core.operation.annotation.Direction;
import es.uvigo.ei.aibench.core.operation.annotation.Port;

public class Core {

	private static final Core INSTANCE = new Core();
	private final Clipboard clipboard = new Clipboard();
	private final Set<String> enabled = new HashSet<>();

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
