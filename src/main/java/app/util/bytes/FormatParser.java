/*
 * One-method contract for objects that render themselves as prefixed text lines.
 */
package app.util.bytes;

/**
 * Something that renders itself as text, each line starting with the given prefix (null counts as
 * no prefix).
 */
public interface FormatParser {
	String format(String prefix);
}
