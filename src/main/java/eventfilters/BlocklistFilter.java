/*
 * Static mutable state behind a private singleton: enabled starts false, blockedEvents starts
 * empty, and nothing in this class changes either.
 */
package eventfilters;

import java.util.HashSet;

/**
 * The event blocklist: events the server lists are dropped.
 */
public final class BlocklistFilter {
    public static final BlocklistFilter INSTANCE = new BlocklistFilter();
    public static boolean enabled;
    public static HashSet<String> blockedEvents = new HashSet<>();

    private BlocklistFilter() {
    }
}
