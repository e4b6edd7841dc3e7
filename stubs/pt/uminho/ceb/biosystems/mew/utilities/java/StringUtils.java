// Replacement for the mew library's string helpers.
package pt.uminho.ceb.biosystems.mew.utilities.java;

public class StringUtils {

	public static String concat(String separator, String[] parts) {
		return String.join(separator, parts);
	}
}
