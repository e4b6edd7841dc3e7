// Replacement for the MCS library's pair of values.
package pt.uminho.ceb.biosystems.mcslibrary.utilities;

public class Pair<A, B> extends pt.uminho.ceb.biosystems.mew.utilities.datastructures.pair.Pair<A, B> {

	public Pair(A a, B b) {
		super(a, b);
	}
}
