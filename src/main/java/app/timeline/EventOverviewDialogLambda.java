/*
 * Recomposition lambda that calls c_2.h again with the event name, event id, two callbacks and
 * changed flags it captured at construction. The composer passes a Composer and a boxed int. The
 * int is unboxed but not used. Instead, the stored changed value with its lowest bit set is run
 * through updateChangedFlags and passed on.
 */
package app.timeline;

import com.bumptech.glide.c_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import checks.Intrinsics;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class EventOverviewDialogLambda implements Function2 {
    public final String eventName;
    public final long eventId;
    public final Function0 onBackToMireRiaClick;
    public final Function0 onDismiss;
    /**
     * Changed flags from the first call, reused on every invocation instead of the caller's value.
     */
    public final int changed;

    public EventOverviewDialogLambda(String eventName, long eventId, Function0 onBackToMireRiaClick, Function0 onDismiss, int changed) {
        this.eventName = eventName;
        this.eventId = eventId;
        this.onBackToMireRiaClick = onBackToMireRiaClick;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override // functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        long eventId = this.eventId;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        String eventName = this.eventName;
        Intrinsics.q("$eventName", eventName);
        Function0 onBackToMireRiaClick = this.onBackToMireRiaClick;
        Intrinsics.q("$onBackToMireRiaClick", onBackToMireRiaClick);
        Function0 onDismiss = this.onDismiss;
        Intrinsics.q("$onDismiss", onDismiss);
        c_2.h(eventName, eventId, onBackToMireRiaClick, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
