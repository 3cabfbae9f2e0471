/*
 * Re-invokes one of two ViewVisibility composables with a captured modifier and flags: kind 0
 * calls toggleContent, and any other kind calls plusMark. ComparePromptContent calls plusMark with
 * this same argument layout.
 */
package app.subscribe.ui;

import kotlin.jvm.functions.Function2;

import app.telemetry.ViewVisibility;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

public final class ToggleContentLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final int changed;
    public final int index;

    public ToggleContentLambda(Modifier modifier, int changed, int index, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.changed = changed;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // The field named index is what gets passed in the last argument position of either call.
        int defaultFlags = this.index;
        Modifier modifier = this.modifier;
        int changed = this.changed;
        // Only 0 selects toggleContent; every other value, not just 1, selects plusMark.
        switch (this.kind) {
            case 0:
                ((Integer) obj2).intValue();
                ViewVisibility.toggleContent(modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
                return unit;
            default:
                ((Integer) obj2).intValue();
                // Stored changed flags of 6, as ComparePromptContent uses, are passed in as 7
                // after the lowest bit is set.
                ViewVisibility.plusMark(modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
                return unit;
        }
    }
}
