// Replacement for the mew library's pair of values.
package pt.uminho.ceb.biosystems.mew.utilities.datastructures.pair;

import java.util.Objects;

public class Pair<A, B> {

	private final A a;
	private final B b;

	public Pair(A a, B b) {
		this.a = a;
		this.b = b;
	}

	public A getA() {
		return this.a;
	}

	public B getB() {
		return this.b;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof Pair && Objects.equals(this.a, ((Pair<?, ?>) o).a) && Objects.equals(this.b, ((Pair<?, ?>) o).b);
	}

	@Override
	public int hashCode() {
		return Objects.hash(this.a, this.b);
	}
}
