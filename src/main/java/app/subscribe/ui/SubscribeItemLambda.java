/*
 * Re-invokes ViewVisibility.selectionIndicator with a captured modifier, tint colour, selected
 * state and count, passing the lowest-bit-set flags and the captured index as its last argument.
 * The integer argument it receives is converted but not used.
 */
package app.subscribe.ui;

import kotlin.jvm.functions.Function2;

import app.telemetry.ViewVisibility;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

public final class SubscribeItemLambda implements Function2 {
    public final Modifier modifier;
    public final long tint;
    public final boolean selected;
    public final int count;
    public final int flags;
    public final int index;

    public SubscribeItemLambda(Modifier modifier, long tint, boolean selected, int count, int flags, int index) {
        this.modifier = modifier;
        this.tint = tint;
        this.selected = selected;
        this.count = count;
        this.flags = flags;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        Modifier modifier = this.modifier;
        long tint = this.tint;
        boolean selected = this.selected;
        int count = this.count;
        int index = this.index;
        // Stored flags of 4 are passed through updateChangedFlags as 5; the index goes into the
        // last parameter, after the flags.
        ViewVisibility.selectionIndicator(modifier, tint, selected, count, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), index);
        return Unit.INSTANCE;
    }
}
