// Stand-in for the host workbench's clipboard.
package es.uvigo.ei.aibench.core.clipboard;

import java.util.ArrayList;
import java.util.List;

public class Clipboard {

	private final List<ClipboardItem> items = new ArrayList<>();
	private final List<ClipboardListener> listeners = new ArrayList<>();

	public ClipboardItem putItem(Object data, String name) {
		ClipboardItem item = new ClipboardItem(name, data);
		this.items.add(item);
		for (ClipboardListener l : this.listeners)
			l.elementAdded(item);
		return item;
	}

	public void removeClipboardItem(ClipboardItem item) {
		this.items.remove(item);
		for (ClipboardListener l : this.listeners)
			l.elementRemoved(item);
	}

	public List<ClipboardItem> getItemsByClass(Class<?> type) {
		List<ClipboardItem> found = new ArrayList<>();
		for (ClipboardItem item : this.items)
			if (type.isInstance(item.getData()))
				found.add(item);
		return found;
	}

	public void addClipboardListener(ClipboardListener l) {
		this.listeners.add(l);
	}
}
