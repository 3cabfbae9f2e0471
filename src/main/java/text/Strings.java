/*
 * The one helper appends to the caller's builder, so the builder keeps the added text after the
 * call returns.
 */
package text;

/**
 * String building helpers.
 */
public final class Strings {
    private Strings() {
    }

    /** Appends text and then the closing character to builder, and returns the built string. */
    public static String appendAndBuild(StringBuilder builder, String text, char closing) {
        builder.append(text);
        builder.append(closing);
        return builder.toString();
    }
}
