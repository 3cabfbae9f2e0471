/*
 * Builds Column measure policies fixed to the Top arrangement; create does the work and
 * columnMeasurePolicy forwards to it, so both names give the same result for the same alignment.
 * Like any composable call, both need the current Composer and must run during composition.
 */
package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Measure policies of a Compose Column laid out by hand. */
public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    /** The policy of a Column with the default (top) arrangement and the given alignment. */
    public static MeasurePolicy create(Alignment.Horizontal horizontalAlignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, changed);
    }

    /** The same as {@link #create}. */
    public static MeasurePolicy columnMeasurePolicy(Alignment.Horizontal horizontalAlignment, Composer composer, int changed) {
        return create(horizontalAlignment, composer, changed);
    }
}
