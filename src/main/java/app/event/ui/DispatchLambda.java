package app.event.ui;

import app.telemetry.ViewVisibility;

/**
 * One class serves four composables; kind picks the target, and selectedDateRange holds that
 * target's second argument, whose runtime type depends on kind.
 */
public final class DispatchLambda implements cm.n_2 {

    public final int kind;

    public final l2.o_2 modifier;

    public final Object selectedDateRange;

    public final int flags;

    public final int extra;

    public DispatchLambda(l2.o_2 modifier, Object selectedDateRange, int flags, int extra, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.selectedDateRange = selectedDateRange;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        pl.p_2 unit = pl.p_2.a;
        int kind = this.kind;
        int extra = this.extra;
        l2.o_2 modifier = this.modifier;
        int flags = this.flags;
        Object obj = this.selectedDateRange;
        // The cast in each branch must match the kind given to the constructor, or a
        // ClassCastException is thrown when recomposing. Kinds 0 to 2 expect a click callback, and
        // any other kind expects an image vector.
        switch (kind) {
            case 0: {
                cm.a onBackButtonClick = (cm.a) obj;
                z1.n_2 composer1 = (z1.n_2) composer;
                je.d_2.q("$onBackButtonClick", onBackButtonClick);
                // flags | 1 marks the replayed call as forced, so its stored arguments are not
                // skipped as unchanged.
                jm.e0_2.h(modifier, onBackButtonClick, composer1, z1.s_2.q(flags | 1), extra);
                return unit;
            }
            case 1: {
                cm.a onClick = (cm.a) obj;
                z1.n_2 composer1 = (z1.n_2) composer;
                je.d_2.q("$onClick", onClick);
                kotlin.reflect.jvm.internal.impl.types.c_2.a(modifier, onClick, composer1, z1.s_2.q(flags | 1), extra);
                return unit;
            }
            case 2: {
                cm.a onGetCloseInfoClicked = (cm.a) obj;
                z1.n_2 composer1 = (z1.n_2) composer;
                je.d_2.q("$onGetCloseInfoClicked", onGetCloseInfoClicked);
                ViewVisibility.CloseInfoButton(modifier, onGetCloseInfoClicked, composer1, z1.s_2.q(flags | 1), extra);
                return unit;
            }
            default: {
                x2.f_2 imageVector = (x2.f_2) obj;
                z1.n_2 composer1 = (z1.n_2) composer;
                je.d_2.q("$imageVector", imageVector);
                ViewVisibility.ImageIcon(modifier, imageVector, composer1, z1.s_2.q(flags | 1), extra);
                return unit;
            }
        }
    }
}
