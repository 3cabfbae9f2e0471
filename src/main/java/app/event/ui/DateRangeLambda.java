package app.event.ui;

import wf.PermissionUtils;

/**
 * Captures the arguments of the date-range button so the composer can replay the call during
 * recomposition.
 */
public final class DateRangeLambda implements cm.n_2 {

    public final cm.a onClick;

    public final l2.o_2 modifier;

    public final boolean enabled;

    public final m1.j1_2 colors;

    public final long elevation;

    public final cm.o_2 content;

    public final int flags;

    public final int extra;

    public DateRangeLambda(cm.a onClick, l2.o_2 modifier, boolean enabled, m1.j1_2 colors, long elevation, cm.o_2 content, int flags, int extra) {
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
        l2.o_2 modifier = this.modifier;
        boolean enabled = this.enabled;
        m1.j1_2 colors = this.colors;
        long elevation = this.elevation;
        int extra = this.extra;
        z1.n_2 composer1 = (z1.n_2) composer;
        cm.a onClick = this.onClick;
        // onClick and content are checked for null before the replay; the other captured values
        // are passed through without a check.
        je.d_2.q("$onClick", onClick);
        cm.o_2 content = this.content;
        je.d_2.q("$content", content);
        // The elevation long is passed as stored. flags | 1 forces the replayed call to treat its
        // inputs as changed.
        PermissionUtils.renderDateRangeButton(onClick, modifier, enabled, colors, elevation, content, composer1, z1.s_2.q(flags | 1), extra);
        return pl.p_2.a;
    }
}
