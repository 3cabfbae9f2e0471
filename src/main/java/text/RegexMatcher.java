/*
 * Wraps a Matcher together with its input and builds a fresh group list on each call. The matcher
 * must hold a successful match, because Matcher.group throws IllegalStateException otherwise.
 */
package text;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

/**
 * One match of a regular expression in input: the whole match and each group's text, as Kotlin's
 * MatchResult gives them.
 */
public final class RegexMatcher {
    public final Matcher matcher;
    public final CharSequence input;

    public RegexMatcher(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }

    /** The whole match first, then each group; a group that did not take part is "". */
    public List<String> getGroupValues() {
        List<String> values = new ArrayList<>();
        // The loop runs through groupCount inclusive because index 0 is the whole match; the
        // pattern (a)|(b) matching "b" gives ["b", "", "b"].
        for (int i = 0; i <= matcher.groupCount(); i++) {
            String group = matcher.group(i);
            values.add(group != null ? group : "");
        }
        return values;
    }
}
