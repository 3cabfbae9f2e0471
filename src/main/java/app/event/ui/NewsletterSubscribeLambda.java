package app.event.ui;

/**
 * Recomposition callback for the newsletter subscribe block. It replays the captured modifier,
 * title, description and action.
 */
public final class NewsletterSubscribeLambda implements cm.n_2 {
    public final int $$default;
    public final cm.a $action;
    public final String $description;
    public final l2.o_2 $modifier;
    public final String $title;
    public final int $$changed;

    public NewsletterSubscribeLambda(l2.o_2 oVar, String str, String str2, cm.a action, int i11, int i12) {
        this.$modifier = oVar;
        this.$title = str;
        this.$description = str2;
        this.$action = action;
        this.$$changed = i11;
        this.$$default = i12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l2.o_2 oVar = this.$modifier;
        String title = this.$title;
        String description = this.$description;
        int i12 = this.$$default;
        z1.n_2 composer = (z1.n_2) obj;
        ((Integer) obj2).intValue();
        cm.a action = this.$action;
        je.d_2.q("$onActivateNewsletter", action);
        // OR-ing in 1 forces recomposition. The defaults mask passes through unchanged.
        com.bumptech.glide.c_2.l(oVar, title, description, action, composer, z1.s_2.q(this.$$changed | 1), i12);
        return pl.p_2.a;
    }
}
