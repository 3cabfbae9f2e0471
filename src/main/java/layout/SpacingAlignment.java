/*
 * Holds Alignment.Companion's Start alignment as a static field set at class load, the same value
 * as HorizontalAlignments.defaultAlignment.
 */
package layout;

import androidx.compose.ui.Alignment;

/** Where a spaced Row places its children as a group when they don't fill it. */
public final class SpacingAlignment {
    /** Packed at the start edge, as Arrangement.spacedBy does by default. */
    public static final Alignment.Horizontal defaultAlignment = Alignment.Companion.getStart();

    private SpacingAlignment() {
    }
}
