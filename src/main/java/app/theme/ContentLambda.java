/*
 * Captures the arguments of a ThemeKt.Theme call, so that invoking it with a Composer runs that
 * call again with the same dark-theme flag, content and defaults.
 */
package app.theme;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import z1.s_2;

public final class ContentLambda implements Function2 {
    public final boolean darkTheme;
    public final Function2 content;
    public final int changed;
    public final int defaults;

    public ContentLambda(boolean darkTheme, Function2 content, int changed, int defaults) {
        this.darkTheme = darkTheme;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        Function2 content = this.content;
        je.d_2.q("$content", content);
        // The lowest bit of changed is set before s_2.q sees it: changed 4 becomes 5, and 5 stays
        // 5.
        int updatedChanged = s_2.q(this.changed | 1);
        ThemeKt.Theme(this.darkTheme, content, composer, updatedChanged, this.defaults);
        return Unit.INSTANCE;
    }
}
