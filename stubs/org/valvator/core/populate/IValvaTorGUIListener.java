// Stand-in for the host's contract of a part of an input dialog that can be invalid.
package org.valvator.core.populate;

import java.util.Set;

public interface IValvaTorGUIListener {

	Set<String> getErrorsMsgList();

	boolean isListenerValid();

	void setMainGUI(AbstractOperationGUIValvator abstractGUI);
}
