/*
 * Holds a key and value that render as 'key: value'. When a prefix is given, the prefix and that
 * text are passed to CollectionToStringFormatter.concat.
 */
package app.util.bytes;

import app.compat.CollectionToStringFormatter;

public class LabeledEntry implements Indentable {
	public final String key;
	public final String value;

	public LabeledEntry(final String key, final String value) {
		super();
		this.key = key;
		this.value = value;
	}

	@Override
	public final String format(final String str) {
		final String str2 = this.key + ": " + this.value;
		// toString passes null and so gets the bare 'key: value' text.
		if (str != null) {
			return CollectionToStringFormatter.concat(str, str2);
		}
		return str2;
	}

	@Override
	public final String toString() {
		return this.format(null);
	}
}
