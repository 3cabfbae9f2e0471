/*
 * Holds a single static field, the Start horizontal alignment read from Alignment.Companion when
 * the class loads.
 */
package layout;

import androidx.compose.ui.Alignment;

/** Horizontal alignments of a Compose layout's children. */
public final class HorizontalAlignments {
    /** The alignment Arrangement.spacedBy uses when none is given: the start edge. */
    public static final Alignment.Horizontal defaultAlignment = Alignment.Companion.getStart();

    private HorizontalAlignments() {
    }
}
