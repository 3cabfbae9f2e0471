/*
 * enabled starts false and standardParams starts null, unlike the empty collections of the other
 * filters, so readers must check it for null before use.
 */
package eventfilters;

import java.util.HashSet;

/**
 * Protected mode: only the standard parameters the server lists are kept on app events.
 */
public final class ProtectedModeFilter {
    public static final ProtectedModeFilter INSTANCE = new ProtectedModeFilter();
    public static boolean enabled;
    public static HashSet<String> standardParams;

    private ProtectedModeFilter() {
    }
}
