/*
 * Holds the arguments of one PermissionUtils.renderButton call and repeats that call each time it
 * is invoked with a composer, returning Unit. The second invoke argument is never read. The
 * captured flags are passed on with their lowest bit set, and extra is passed unchanged.
 */
package app.event.ui;

import util.PermissionUtils;

public final class ButtonLambda implements kotlin.jvm.functions.Function2 {

    public final kotlin.jvm.functions.Function0 onClick;

    public final androidx.compose.ui.Modifier modifier;

    public final boolean enabled;

    public final androidx.compose.foundation.layout.PaddingValues colors;

    public final cm.o_2 content;

    public final int flags;

    public final int extra;

    public ButtonLambda(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, androidx.compose.foundation.layout.PaddingValues colors, cm.o_2 content, int flags, int extra) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.content = content;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.ui.Modifier modifier = this.modifier;
        boolean enabled = this.enabled;
        androidx.compose.foundation.layout.PaddingValues colors = this.colors;
        int extra = this.extra;
        androidx.compose.runtime.Composer composer1 = (androidx.compose.runtime.Composer) composer;
        kotlin.jvm.functions.Function0 onClick = this.onClick;
        je.d_2.q("$onClick", onClick);
        cm.o_2 content = this.content;
        je.d_2.q("$content", content);
        // flags | 1 forces bit 0 on whatever was captured: captured flags of 6 reach z1.s_2.q as
        // 7, and 7 stays 7.
        PermissionUtils.renderButton(onClick, modifier, enabled, colors, content, composer1, z1.s_2.q(flags | 1), extra);
        return kotlin.Unit.INSTANCE;
    }
}
