package app.text;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;

import app.ui.compose.DoubleHashMixer;
import checks.Intrinsics;

import java.util.Arrays;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Formats text like String.format, but a Spanned argument for a %s specifier
 * is inserted as it is, so its spans are kept.
 */
public abstract class SpannedFormatter {

    /**
     * Regular expression to detect format specifiers
     *
     * Matches e.g. %1$d, %5.f, %s, %.1f, %d, %f, %<s
     *
     * <p>A lone 't' or 'T' is not accepted as a conversion; 't' or 'T' must be followed by a letter.
     */
    public static final Pattern PLACEHOLDER_PATTERN = Pattern.compile(
            // %(arg_index$ or <)?
            "%([0-9]+\\$|<?)" +
                    // (flags)
                    "([^a-zA-z%]*)" +
                    // conversion
                    "([[a-zA-Z%]&&[^tT]]|[tT][a-zA-Z])");

    /**
     * Replaces each format specifier with its formatted argument.
     *
     * @param spanned The text containing the format specifiers
     * @param args Arguments to resolve the placeholders
     * @return The formatted spanned
     */
    /** The name the register screens call; the same as format2. */
    public static SpannedString format(CharSequence spanned, Object... args) {
        return format2(spanned, args);
    }

    public static SpannedString format2(CharSequence spanned, Object... args) {
        Locale locale = Locale.getDefault();
        Object[] argsCopy = Arrays.copyOf(args, args.length);
        Intrinsics.q("args", argsCopy);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(spanned);
        int searchStart = 0;
        int argIndex = -1;
        // Parsing restarts after each inserted replacement, so specifier-like text inside an
        // argument is never formatted again.
        while (searchStart < spannableStringBuilder.length()) {
            // A new matcher is made on each pass because the builder's contents change with every
            // replacement.
            Matcher matcher = PLACEHOLDER_PATTERN.matcher(spannableStringBuilder);
            if (!matcher.find(searchStart)) {
                break;
            }
            int start = matcher.start();
            int end = matcher.end();
            String indexGroup = matcher.group(1);
            String flagsGroup = matcher.group(2);
            String conversionGroup = matcher.group(3);
            // A "%%" specifier becomes a single "%" and takes no argument.
            CharSequence replacement = "%";
            if (!Intrinsics.h(conversionGroup, "%")) {
                if (Intrinsics.h(conversionGroup, "n")) {
                    // "%n" always becomes "\n", not the platform line separator, and takes no
                    // argument.
                    replacement = "\n";
                } else {
                    // An explicit index does not move the running index of ordinary specifiers
                    int nextIndex;
                    if (Intrinsics.h(indexGroup, "")) {
                        argIndex++;
                        nextIndex = argIndex;
                    } else if (!Intrinsics.h(indexGroup, "<")) {
                        Intrinsics.n(indexGroup);
                        String indexText = indexGroup.substring(0, indexGroup.length() - 1);
                        Intrinsics.p("substring(...)", indexText);
                        // Explicit indices are 1-based: for "%2$s", argIndex becomes 1, which is
                        // the second argument.
                        int explicitIndex = Integer.parseInt(indexText) - 1;
                        // For example, with "%s %2$s %s", the last %s still takes the second
                        // argument, because the running index returns to 0 after %2$s.
                        nextIndex = argIndex;
                        argIndex = explicitIndex;
                    } else {
                        // "%<" reuses the previous argument; if it appears before any argument is
                        // used, argIndex is -1 and the array access fails.
                        nextIndex = argIndex;
                    }
                    Object obj = argsCopy[argIndex];
                    // A Spanned argument keeps its spans only with a plain %s; with flags (as in
                    // "%-5s") the flags are ignored, and any other conversion turns it into plain
                    // text.
                    if (!Intrinsics.h(conversionGroup, "s") || !(obj instanceof Spanned)) {
                        // Rebuilds the specifier without its index, so String.format sees exactly
                        // one argument.
                        String format = DoubleHashMixer.i("%", flagsGroup, conversionGroup);
                        Object[] formatArgs = {obj};
                        replacement = String.format(locale, format, Arrays.copyOf(formatArgs, formatArgs.length));
                        Intrinsics.p("format(...)", replacement);
                    } else {
                        replacement = (Spanned) obj;
                    }
                    // Restores the running index after an explicit index; for ordinary specifiers
                    // it is unchanged.
                    argIndex = nextIndex;
                }
            }
            spannableStringBuilder.replace(start, end, replacement);
            searchStart = replacement.length() + start;
        }
        return new SpannedString(spannableStringBuilder);
    }

}
