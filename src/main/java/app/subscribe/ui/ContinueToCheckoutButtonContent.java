/*
 * Draws the label of a primary button that reads "Continue to Checkout >", styled with the theme's
 * textMd16 and a colour taken from the current material Colors. The receiver it gets is the
 * button's RowScope; it is only checked and is not used for layout. When the flags show nothing
 * has changed and the composer can skip, the body is skipped as a whole.
 */
package app.subscribe.ui;

import androidx.compose.material3.e2_2;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function3;

import checks.Intrinsics;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import androidx.compose.ui.text.style.TextAlign;

import app.theme.TracxTheme;
import app.theme.TracxTypography;

import androidx.compose.ui.Modifier;

public final class ContinueToCheckoutButtonContent implements Function3 {
    public static final ContinueToCheckoutButtonContent INSTANCE = new ContinueToCheckoutButtonContent();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // The first argument is the button's RowScope receiver; nothing in the body reads it after
        // this line.
        Intrinsics.q("$this$TracxPrimaryButton", (RowScope) obj);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((intValue & 81) != 16 || !composerImpl.getSkipping()) {
            composerImpl.startReplaceableGroup(-1062247169);
            TracxTypography tracxTypography = (TracxTypography) composerImpl.consume(TracxTheme.LocalTracxTheme);
            composerImpl.endReplaceableGroup();
            TextStyle buttonTextStyle = tracxTypography.textMd16;
            long textColor = androidx.compose.material.f_2.b((androidx.compose.material.Colors) composerImpl.consume(androidx.compose.material.ColorsKt.getLocalColors()));
            Modifier.Companion companion = Modifier.Companion;
            // The text is fixed in English rather than read from a string resource, and the text
            // align passed in comes from TextAligns.of(3).
            e2_2.a("Continue to Checkout >", androidx.compose.foundation.layout.d_2.c(companion, 1.0f), textColor, 0L, null, null, null, 0L, null, app.ui.compose.TextAligns.of(3), 0L, 0, false, 0, 0, null, buttonTextStyle, composer, 54, 0, 65016);
        } else {
            // Skipping happens only when the flags masked with 81 equal 16; 16 or 48 (48 & 81 =
            // 16) may skip, while 17 gives 17 and always composes.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
