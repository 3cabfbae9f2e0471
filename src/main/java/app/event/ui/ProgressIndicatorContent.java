package app.event.ui;

import androidx.compose.material.c0_2;

import z1.n3_2;

public final class ProgressIndicatorContent implements kotlin.jvm.functions.Function2 {
    public static final ProgressIndicatorContent INSTANCE = new ProgressIndicatorContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        z1.r_2 composerImpl;
        // Mask 11 checks the composer's changed bits. When they are unchanged and skipping is
        // allowed, drawing is skipped.
        if ((((Number) obj2).intValue() & 11) == 2 && (composerImpl = (z1.r_2) composer).A()) {
            composerImpl.P();
        } else {
            // The indicator is drawn 32 units square and tinted with a color from the theme's
            // colors local.
            androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.d_2.g(l2.l_2.a, 32);
            x2.f_2 painter = s9.g_2.b();
            n3_2 colors = androidx.compose.material.h_2.a_2;
            c0_2.b(painter, modifier, ((androidx.compose.material.f_2) ((z1.r_2) composer).l(colors)).d(), composer, 432, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
