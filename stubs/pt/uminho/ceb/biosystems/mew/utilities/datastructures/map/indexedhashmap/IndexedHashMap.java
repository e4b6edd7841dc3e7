// Replacement for the mew library's insertion-ordered map with access by index.
package pt.uminho.ceb.biosystems.mew.utilities.datastructures.map.indexedhashmap;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class IndexedHashMap<K, V> extends LinkedHashMap<K, V> {

	private static final long serialVersionUID = 1L;

	public K getKeyAt(int index) {
		return new ArrayList<>(this.keySet()).get(index);
	}
}
