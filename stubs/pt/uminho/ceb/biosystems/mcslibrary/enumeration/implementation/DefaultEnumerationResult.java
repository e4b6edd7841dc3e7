// Replacement for the MCS library's enumeration result: a list of cut sets, each a list of reaction ids.
package pt.uminho.ceb.biosystems.mcslibrary.enumeration.implementation;

import java.util.ArrayList;
import java.util.List;

public class DefaultEnumerationResult extends ArrayList<List<String>> {

	private static final long serialVersionUID = 1L;

	public DefaultEnumerationResult(List<List<String>> cutSets) {
		super(cutSets);
	}

	public ArrayList<String[]> toStringArrays() {
		ArrayList<String[]> arrays = new ArrayList<>();
		for (List<String> cutSet : this)
			arrays.add(cutSet.toArray(new String[0]));
		return arrays;
	}
}
