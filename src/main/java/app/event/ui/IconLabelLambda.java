/*
 * Restart callback for a composable. When Compose invokes it with a Composer, it re-runs the call
 * to kotlin.reflect.jvm.internal.impl.types.c_2.b with the captured modifier, icon ID, tint and
 * defaults mask. The stored changed flags are OR-ed with 1 and passed through z1.s_2.q first.
 */
package app.event.ui;

public final class IconLabelLambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier $modifier;
    public final int $iconId;
    public final long $tint;
    /**
     * Changed flags captured from the original call. invoke ORs in bit 1 before passing them on,
     * and the defaults mask is forwarded unchanged.
     */
    public final int $$changed;
    public final int $$default;

    public IconLabelLambda(androidx.compose.ui.Modifier modifier, int iconId, long tint, int changed, int defaults) {
        this.$modifier = modifier;
        this.$iconId = iconId;
        this.$tint = tint;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.ui.Modifier modifier = this.$modifier;
        int iconId = this.$iconId;
        long tint = this.$tint;
        int defaults = this.$$default;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        kotlin.reflect.jvm.internal.impl.types.c_2.b(modifier, iconId, tint, composer, z1.s_2.q(this.$$changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
