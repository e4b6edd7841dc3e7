// Stand-in for the plug-in engine's lifecycle base class.
package org.platonos.pluginengine;

public abstract class PluginLifecycle {

	public abstract void start();
}
