/*
 * Restart callback that re-runs a composable call with the captured modifier, title, description
 * and newsletter-activation action when Compose invokes it with a Composer. The stored changed
 * flags are OR-ed with 1 and passed through z1.s_2.q, and the defaults mask is forwarded
 * unchanged.
 */
package app.event.ui;

public final class NewsletterSubscribeLambda implements kotlin.jvm.functions.Function2 {
    public final int $$default;
    public final kotlin.jvm.functions.Function0 $action;
    public final String $description;
    public final androidx.compose.ui.Modifier $modifier;
    public final String $title;
    public final int $$changed;

    /**
     * Parameter names differ from the field names: str becomes the title, str2 the description,
     * i11 the changed flags and i12 the defaults mask.
     */
    public NewsletterSubscribeLambda(androidx.compose.ui.Modifier oVar, String str, String str2, kotlin.jvm.functions.Function0 action, int i11, int i12) {
        this.$modifier = oVar;
        this.$title = str;
        this.$description = str2;
        this.$action = action;
        this.$$changed = i11;
        this.$$default = i12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.ui.Modifier oVar = this.$modifier;
        String title = this.$title;
        String description = this.$description;
        int i12 = this.$$default;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        kotlin.jvm.functions.Function0 action = this.$action;
        je.d_2.q("$onActivateNewsletter", action);
        com.bumptech.glide.c_2.l(oVar, title, description, action, composer, z1.s_2.q(this.$$changed | 1), i12);
        return kotlin.Unit.INSTANCE;
    }
}
