/*
 * Replays a PermissionUtils.renderDateRangeButton call with the arguments captured at
 * construction, for whichever composer invoke receives, and returns Unit. It differs from the
 * plain button replay only by the long elevation passed between colors and content. The changed
 * argument is ignored, flags is sent with bit 0 set, and extra goes through unchanged.
 */
package app.event.ui;

import util.PermissionUtils;

public final class DateRangeLambda implements kotlin.jvm.functions.Function2 {

    public final kotlin.jvm.functions.Function0 onClick;

    public final androidx.compose.ui.Modifier modifier;

    public final boolean enabled;

    public final androidx.compose.foundation.layout.PaddingValues colors;

    public final long elevation;

    public final cm.o_2 content;

    public final int flags;

    public final int extra;

    public DateRangeLambda(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, androidx.compose.foundation.layout.PaddingValues colors, long elevation, cm.o_2 content, int flags, int extra) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.elevation = elevation;
        this.content = content;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.ui.Modifier modifier = this.modifier;
        boolean enabled = this.enabled;
        androidx.compose.foundation.layout.PaddingValues colors = this.colors;
        long elevation = this.elevation;
        int extra = this.extra;
        androidx.compose.runtime.Composer composer1 = (androidx.compose.runtime.Composer) composer;
        kotlin.jvm.functions.Function0 onClick = this.onClick;
        // Before the call, onClick and content each go through je.d_2.q with their captured
        // labels. modifier, enabled, colors and elevation do not.
        je.d_2.q("$onClick", onClick);
        cm.o_2 content = this.content;
        je.d_2.q("$content", content);
        PermissionUtils.renderDateRangeButton(onClick, modifier, enabled, colors, elevation, content, composer1, z1.s_2.q(flags | 1), extra);
        return kotlin.Unit.INSTANCE;
    }
}
