/*
 * Collects Indentable parts and renders them one per line, with each part formatted under the
 * caller's prefix plus one tab.
 */
package app.util.bytes;

import java.util.ArrayList;

public class IndentedList implements FormatParser {
	public static final String LINE_SEPARATOR = System.getProperty("line.separator");
	public final ArrayList parts;

	public IndentedList() {
		super();
		parts = new ArrayList<>();
	}

	public String format(String prefix) {
		// toString passes null, which is treated as empty, so each part then gets a single tab.
		if (prefix == null) {
			prefix = "";
		}
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < parts.size(); i++) {
			if (i > 0) {
				sb.append(LINE_SEPARATOR);
			}
			sb.append(((Indentable) parts.get(i)).format(prefix + "\t"));
		}
		return sb.toString();
	}

	@Override
	public final String toString() {
		return this.format(null);
	}
}
