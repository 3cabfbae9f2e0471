/*
 * Format parser type whose static initializer reads the line.separator system property when the
 * class loads.
 */
package app.file;

import format.FormatParser;

public final class SystemNewlines implements FormatParser {

	static {

		System.getProperty("line.separator");


	}

}
