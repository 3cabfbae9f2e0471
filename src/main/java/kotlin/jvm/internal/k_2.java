/*
 * Static helpers for vector path morphing and layout constraints. One checks that two segment
 * lists line up command by command, and one copies a segment list into a new array. Another gives
 * the largest height that fits beside a width in a packed Constraints value, and the last forwards
 * the four bounds to Constraints.
 */
package kotlin.jvm.internal;

import app.graphics.PathSegment;

/** Path data helpers under a shrunk name, as the vector path nodes call them. */
public final class k_2 {
    private k_2() {
    }

    /**
     * Whether the two node lists can morph into each other: both present, of the same length, and
     * node by node with the same command and the same number of values.
     */
    public static boolean t(PathSegment[] from, PathSegment[] to) {
        // Either list being null, or a length mismatch, fails before any element is read.
        if (from == null || to == null || from.length != to.length) {
            return false;
        }
        for (int i = 0; i < from.length; i++) {
            // Matching value counts as well as commands means the values of the two lists can be
            // paired index by index.
            if (from[i].command != to[i].command || from[i].values.length != to[i].values.length) {
                return false;
            }
        }
        return true;
    }

    /** A deep copy of the node list (null for null). */
    public static PathSegment[] G(PathSegment[] source) {
        if (source == null) {
            return null;
        }
        PathSegment[] copy = new PathSegment[source.length];
        for (int i = 0; i < source.length; i++) {
            // Each element is rebuilt with PathSegment's constructor, so the new array shares no
            // element objects with source.
            copy[i] = new PathSegment(source[i]);
        }
        return copy;
    }

    /**
     * The largest height that a Constraints value can hold next to a width of size: the fewer bits
     * the width needs, the more are left for the height.
     */
    public static int l(int size) {
        // A width of 5000 is under 8191 and leaves the height up to 262142; a width of exactly
        // 8191 falls to the next tier, 65534.
        if (size < 8191) {
            return 262142;
        }
        if (size < 32767) {
            return 65534;
        }
        if (size < 65535) {
            return 32766;
        }
        if (size < 262143) {
            return 8190;
        }
        // Widths of 262143 or more fit no tier.
        throw new IllegalArgumentException("Can't represent a size of " + size + " in Constraints");
    }

    /** The four bounds packed into a Constraints value. */
    public static long b(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return androidx.compose.ui.unit.ConstraintsKt.Constraints(minWidth, maxWidth, minHeight, maxHeight);
    }
}
