/*
 * Composable body that passes a painter from s9.g_2.b, a modifier built with the value 32, and a
 * color derived from the current Material Colors to c0_2.b. When the changed flags masked by 11
 * equal 2 and the composer may skip, it skips the group instead.
 */
package app.event.ui;

import androidx.compose.material.c0_2;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ProgressIndicatorContent implements kotlin.jvm.functions.Function2 {
    /**
     * Holds no state; ProgressIndicatorComposables wraps this single instance.
     */
    public static final ProgressIndicatorContent INSTANCE = new ProgressIndicatorContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        androidx.compose.runtime.ComposerImpl composerImpl;
        if ((((Number) obj2).intValue() & 11) == 2 && (composerImpl = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.d_2.g(androidx.compose.ui.Modifier.Companion, 32);
            androidx.compose.ui.graphics.painter.Painter painter = s9.g_2.b();
            ProvidableCompositionLocal colors = androidx.compose.material.ColorsKt.getLocalColors();
            // Colors are read from LocalColors during composition, so the color follows the
            // surrounding Material theme.
            c0_2.b(painter, modifier, androidx.compose.material.f_2.d((androidx.compose.material.Colors) ((androidx.compose.runtime.ComposerImpl) composer).consume(colors)), composer, 432, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
