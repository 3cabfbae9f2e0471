package format;

/**
 * Marks the classes of the text formatting helpers; it declares no members of its own.
 */
public interface FormatParser {
}
