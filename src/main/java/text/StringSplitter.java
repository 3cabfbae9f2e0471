/*
 * Static forwarders to kotlin.text.StringsKt for Java callers, each taking the receiver string as
 * an ordinary argument. The remove family takes the text to remove first and swaps the order back
 * when forwarding. Three equality helpers share one body.
 */
package text;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * String helpers of the Kotlin text runtime (kotlin.text.StringsKt), in the forms the compiled
 * code calls them. Where a prefix, suffix or delimiter is passed first it is the text to remove;
 * the trailing int of indexOf and split is the compiler's record of defaulted arguments.
 */
public final class StringSplitter {
    private StringSplitter() {
    }

    public static boolean startsWith(String value, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(value, prefix, ignoreCase);
    }

    public static boolean endsWith(String value, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(value, suffix, ignoreCase);
    }

    /** Equal ignoring case; two nulls are equal. */
    public static boolean equalsIgnoreCase(String first, String second) {
        return StringsKt.equals(first, second, true);
    }

    /**
     * Gives the same answer as equalsIgnoreCase for every input, as s1 below does.
     */
    public static boolean sameText(String first, String second) {
        return StringsKt.equals(first, second, true);
    }

    public static boolean s1(String first, String second) {
        return StringsKt.equals(first, second, true);
    }

    /**
     * mask is not read; the search starts at startIndex and gives -1 when text is absent, so
     * indexOf("abcabc", "c", 3, false, 0) gives 5.
     */
    public static int indexOf(CharSequence value, String text, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(value, text, startIndex, ignoreCase);
    }

    public static boolean isBlank(CharSequence value) {
        return StringsKt.isBlank(value);
    }

    /**
     * The prefix comes first, so removePrefix("ab", "abc") gives "c"; a value without the prefix
     * comes back unchanged.
     */
    public static String removePrefix(CharSequence prefix, String value) {
        return StringsKt.removePrefix(value, prefix);
    }

    public static String removeSuffix(CharSequence suffix, String value) {
        return StringsKt.removeSuffix(value, suffix);
    }

    /**
     * Strips the delimiter only when it both starts and ends the value: "*x*" with "*" gives "x",
     * while "*x" stays "*x".
     */
    public static String removeSurrounding(CharSequence delimiter, String value) {
        return StringsKt.removeSurrounding(value, delimiter);
    }

    public static String replace(String value, String oldValue, String newValue, boolean ignoreCase) {
        return StringsKt.replace(value, oldValue, newValue, ignoreCase);
    }

    /** Splits on any of the delimiters; limit 0 means no limit. */
    public static List<String> split(CharSequence value, String[] delimiters, int limit, int mask) {
        // Matching is always case-sensitive and mask is not read; splitting "a,b;c" on "," and ";"
        // with limit 0 gives [a, b, c].
        return StringsKt.split(value, delimiters, false, limit);
    }

    /**
     * "a.b.c" with '.' gives "c"; a value without the delimiter gives missingDelimiterValue.
     */
    public static String substringAfterLast(String value, char delimiter, String missingDelimiterValue) {
        return StringsKt.substringAfterLast(value, delimiter, missingDelimiterValue);
    }

    /** The text before the first delimiter, or all of value when there is none. */
    public static String substringBefore(String value, char delimiter) {
        return StringsKt.substringBefore(value, delimiter, value);
    }

    public static String substringBefore(String value, String delimiter, String missingDelimiterValue) {
        return StringsKt.substringBefore(value, delimiter, missingDelimiterValue);
    }

    public static CharSequence trim(CharSequence value) {
        return StringsKt.trim(value);
    }
}
