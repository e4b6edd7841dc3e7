// Stand-in for the host workbench's exception manager and bug reporter.
package exceptionmanager.handler;

public class AIBenchExceptionManager {

	private static final AIBenchExceptionManager INSTANCE = new AIBenchExceptionManager();

	public static AIBenchExceptionManager getInstance() {
		return INSTANCE;
	}

	public AIBenchExceptionManager getReporter() {
		return this;
	}

	public void handleException(Throwable t) {
		t.printStackTrace();
	}

	public void reportBug(Throwable t) {
		t.printStackTrace();
	}
}
