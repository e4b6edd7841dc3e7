// Stand-in for the host workbench's clipboard item.
package es.uvigo.ei.aibench.core.clipboard;

public class ClipboardItem {

	private final String name;
	private final Object data;

	public ClipboardItem(String name, Object data) {
		this.name = name;
		this.data = data;
	}

	public Object getData() {
		return this.data;
	}

	@Override
	public String toString() {
		return this.name;
	}
}
