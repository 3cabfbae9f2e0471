/*
 * Always passes the Top arrangement to ColumnKt.columnMeasurePolicy, so callers choose only the
 * horizontal alignment; composer and changed are forwarded unchanged, so the call must happen
 * during composition.
 */
package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** The measuring of a Compose Column, as the inlined Column code asks for it. */
public final class ColumnLayout {
    private ColumnLayout() {
    }

    /** The measure policy of a Column whose children stack from the top, placed by alignment. */
    public static MeasurePolicy columnMeasurePolicy(Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment, composer, changed);
    }
}
