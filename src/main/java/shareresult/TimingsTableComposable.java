/*
 * Restart lambda for the timings table. When the runtime calls it again, it replays
 * TimingsTable.ShowTimings with the modifier, titles, rows, size and flags captured at the first
 * call.
 */
package shareresult;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import checks.NullChecks;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class TimingsTableComposable implements Function2 {
    public final Modifier modifier;
    public final List columnTitles;
    public final List timingsData;
    public final long tableSize;
    /**
     * Original changed flags, which on replay get their low bit set and pass through
     * updateChangedFlags.
     */
    public final int changed;
    public final int mask;

    public TimingsTableComposable(Modifier modifier, List columnTitles, List timingsData, long tableSize, int changed, int mask) {
        this.modifier = modifier;
        this.columnTitles = columnTitles;
        this.timingsData = timingsData;
        this.tableSize = tableSize;
        this.changed = changed;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Modifier modifier = this.modifier;
        long tableSize = this.tableSize;
        int mask = this.mask;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        List columnTitles = this.columnTitles;
        NullChecks.checkParameterNotNull("$columnTitles", columnTitles);
        List timingsData = this.timingsData;
        NullChecks.checkParameterNotNull("$timingsData", timingsData);
        TimingsTable.ShowTimings(modifier, columnTitles, timingsData, tableSize, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), mask);
        return Unit.INSTANCE;
    }
}
