package app.theme;

import cm.n_2;

import pl.p_2;

import z1.s_2;

/**
 * This restart lambda re-enters Theme with the same darkTheme, content and defaults it captured.
 */
public final class ContentLambda implements n_2 {
    public final boolean darkTheme;
    public final n_2 content;
    public final int changed;
    public final int defaults;

    public ContentLambda(boolean darkTheme, n_2 content, int changed, int defaults) {
        this.darkTheme = darkTheme;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Only the composer argument is used; the second argument is unboxed, and its value is
        // ignored.
        z1.n_2 composer = (z1.n_2) obj;
        ((Integer) obj2).intValue();
        n_2 content = this.content;
        je.d_2.q("$content", content);
        // Bit 1 is forced into the changed flags before they are adjusted by s_2.q, and the result
        // is passed on as the updated flags.
        int updatedChanged = s_2.q(this.changed | 1);
        ThemeKt.Theme(this.darkTheme, content, composer, updatedChanged, this.defaults);
        return p_2.a;
    }
}
