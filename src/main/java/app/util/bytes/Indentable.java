/*
 * Contract for objects that render themselves as text under a given line prefix.
 */
package app.util.bytes;

public abstract interface Indentable {
	String format(String prefix);
}
