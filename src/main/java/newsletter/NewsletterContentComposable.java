/*
 * Renders the newsletter description as Compose content, with one class serving two roles chosen
 * by $r8$classId. Id 1 is the outer content: it wraps a new id 0 instance carrying the same
 * AnnotatedString inside ThemeKt.Theme. Id 0 draws that text using the body1 style of the current
 * Material typography. invoke only unboxes the composer and the change flags and forwards them to
 * Content.
 */
package newsletter;

import androidx.compose.material.Typography;
import androidx.compose.material.TypographyKt;
import androidx.compose.material3.e2_2;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.ui.text.style.TextAlign;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocal;

import app.theme.ThemeKt;

public final class NewsletterContentComposable implements Function2 {
    public final /* synthetic */ int $r8$classId;
    public final AnnotatedString text;

    public /* synthetic */ NewsletterContentComposable(AnnotatedString annotatedString, int i) {
        this.$r8$classId = i;
        this.text = annotatedString;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.$r8$classId) {
            // Both branches make the same call; the class id is examined again inside Content.
            case 0:
                Content((Composer) obj, ((Number) obj2).intValue());
                return unit;
            default:
                Content((Composer) obj, ((Number) obj2).intValue());
                return unit;
        }
    }

    public final void Content(Composer composer, int i) {
        switch (this.$r8$classId) {
            case 0:
                // When the change flags report nothing new for this call and the composer is
                // skipping, the group is skipped and the previously emitted text is kept.
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                Modifier modifier = androidx.compose.foundation.layout.d_2.c(Modifier.Companion, 1.0f);
                CompositionLocal compositionLocal = TypographyKt.getLocalTypography();
                // body1 is read from LocalTypography at composition time, so it follows whatever
                // Typography the enclosing theme provides.
                TextStyle textStyle = ((Typography) ((ComposerImpl) composer).consume(compositionLocal)).getBody1();
                e2_2.b(this.text, modifier, 0L, 0L, null, null, null, 0L, null, app.ui.compose.TextAligns.of(3), 0L, 0, false, 0, 0, null, null, textStyle, composer, 48, 0, 130556);
                return;
            default:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return;
                    }
                }
                // The nested lambda is a class id 0 instance, so the drawing branch above runs
                // inside the theme.
                ThemeKt.Theme(false, ComposableLambdaKt.composableLambda(composer, 1324792858, true, new NewsletterContentComposable(this.text, 0)), composer, 48, 1);
                return;
        }
    }
}
