/*
 * Replays one of four composable calls, chosen by kind. Each call takes the captured modifier, a
 * second captured value, the composer given to invoke, flags with bit 0 set, and extra. The
 * selectedDateRange field holds that second value under one name for every kind, and its runtime
 * type must match the kind: a Function0 for kinds 0 to 2 and an ImageVector for any other kind.
 * The changed argument is not used.
 */
package app.event.ui;

import app.telemetry.ViewVisibility;

public final class DispatchLambda implements kotlin.jvm.functions.Function2 {

    public final int kind;

    public final androidx.compose.ui.Modifier modifier;

    public final Object selectedDateRange;

    public final int flags;

    public final int extra;

    /**
     * Here kind is the last constructor argument, unlike in the field order.
     */
    public DispatchLambda(androidx.compose.ui.Modifier modifier, Object selectedDateRange, int flags, int extra, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.selectedDateRange = selectedDateRange;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int kind = this.kind;
        int extra = this.extra;
        androidx.compose.ui.Modifier modifier = this.modifier;
        int flags = this.flags;
        Object obj = this.selectedDateRange;
        switch (kind) {
            case 0: {
                // Kind 0 treats the value as the back-button action for jm.e0_2.h. A value of any
                // other type fails this cast with a ClassCastException.
                kotlin.jvm.functions.Function0 onBackButtonClick = (kotlin.jvm.functions.Function0) obj;
                androidx.compose.runtime.Composer composer1 = (androidx.compose.runtime.Composer) composer;
                je.d_2.q("$onBackButtonClick", onBackButtonClick);
                jm.e0_2.h(modifier, onBackButtonClick, composer1, z1.s_2.q(flags | 1), extra);
                return unit;
            }
            case 1: {
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) obj;
                androidx.compose.runtime.Composer composer1 = (androidx.compose.runtime.Composer) composer;
                je.d_2.q("$onClick", onClick);
                kotlin.reflect.jvm.internal.impl.types.c_2.a(modifier, onClick, composer1, z1.s_2.q(flags | 1), extra);
                return unit;
            }
            case 2: {
                kotlin.jvm.functions.Function0 onGetCloseInfoClicked = (kotlin.jvm.functions.Function0) obj;
                androidx.compose.runtime.Composer composer1 = (androidx.compose.runtime.Composer) composer;
                je.d_2.q("$onGetCloseInfoClicked", onGetCloseInfoClicked);
                ViewVisibility.CloseInfoButton(modifier, onGetCloseInfoClicked, composer1, z1.s_2.q(flags | 1), extra);
                return unit;
            }
            default: {
                // Every kind above 2, and any negative kind, reaches this branch and needs an
                // ImageVector for ViewVisibility.ImageIcon.
                androidx.compose.ui.graphics.vector.ImageVector imageVector = (androidx.compose.ui.graphics.vector.ImageVector) obj;
                androidx.compose.runtime.Composer composer1 = (androidx.compose.runtime.Composer) composer;
                je.d_2.q("$imageVector", imageVector);
                ViewVisibility.ImageIcon(modifier, imageVector, composer1, z1.s_2.q(flags | 1), extra);
                return unit;
            }
        }
    }
}
