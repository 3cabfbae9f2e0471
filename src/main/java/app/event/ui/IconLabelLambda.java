package app.event.ui;

/**
 * Recomposition callback for an icon composable. It replays the captured modifier, icon id and
 * tint.
 */
public final class IconLabelLambda implements cm.n_2 {
    public final l2.o_2 $modifier;
    public final int $iconId;
    public final long $tint;
    public final int $$changed;
    public final int $$default;

    public IconLabelLambda(l2.o_2 modifier, int iconId, long tint, int changed, int defaults) {
        this.$modifier = modifier;
        this.$iconId = iconId;
        this.$tint = tint;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l2.o_2 modifier = this.$modifier;
        int iconId = this.$iconId;
        long tint = this.$tint;
        int defaults = this.$$default;
        z1.n_2 composer = (z1.n_2) obj;
        ((Integer) obj2).intValue();
        // Setting bit 1 of the changed mask forces the replay to recompose instead of skipping.
        kotlin.reflect.jvm.internal.impl.types.c_2.b(modifier, iconId, tint, composer, z1.s_2.q(this.$$changed | 1), defaults);
        return pl.p_2.a;
    }
}
