/*
 * When invoked with a Composer, runs the icon render call again for a fixed icon id and color and
 * returns Unit.
 */
package shareresult;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import app.telemetry.ViewVisibility;

public final class ShareResultScreenLambda implements Function2 {

    public final int iconId;

    public final long color;

    public final int changed;

    public ShareResultScreenLambda(int iconId, int changed, long color) {
        this.iconId = iconId;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set on the saved change mask before updateChangedFlags, which forces the render
        // call to run rather than skip.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ViewVisibility.render(this.iconId, this.color, composer, flags);
        return Unit.INSTANCE;
    }
}
