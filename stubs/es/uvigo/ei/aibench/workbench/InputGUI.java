// Stand-in for the host workbench's contract of an operation's input dialog.
package es.uvigo.ei.aibench.workbench;

public interface InputGUI {

	void init(ParamsReceiver receiver);
}
