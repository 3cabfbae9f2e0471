/*
 * Replays a ViewVisibility.TableCellText call inside the captured RowScope, using the composer
 * passed to invoke and returning Unit. Text, font size, bold flag and color are fixed at
 * construction. flags is forwarded with bit 0 set, extra goes through unchanged, and the changed
 * argument is not read.
 */
package app.event.ui;

import app.telemetry.ViewVisibility;

public final class TableCellLambda implements kotlin.jvm.functions.Function2 {

    public final androidx.compose.foundation.layout.RowScope tableCell;

    public final String text;

    public final float fontSize;

    public final boolean bold;

    public final long color;

    public final int flags;

    public final int extra;

    public TableCellLambda(androidx.compose.foundation.layout.RowScope tableCell, String text, float fontSize, boolean bold, long color, int flags, int extra) {
        this.tableCell = tableCell;
        this.text = text;
        this.fontSize = fontSize;
        this.bold = bold;
        this.color = color;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        float fontSize = this.fontSize;
        boolean bold = this.bold;
        long color = this.color;
        int extra = this.extra;
        androidx.compose.runtime.Composer composer1 = (androidx.compose.runtime.Composer) composer;
        androidx.compose.foundation.layout.RowScope tableCell = this.tableCell;
        // The scope and the text pass through je.d_2.q with their captured labels before the call.
        // The float, boolean and long values are primitives and cannot be null.
        je.d_2.q("$this_TableCell", tableCell);
        String text = this.text;
        je.d_2.q("$text", text);
        ViewVisibility.TableCellText(tableCell, text, fontSize, bold, color, composer1, z1.s_2.q(flags | 1), extra);
        return kotlin.Unit.INSTANCE;
    }
}
