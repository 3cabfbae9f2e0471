/*
 * Draws the label of a primary button that reads "Get TRACX+", in which only "TRACX+" carries the
 * ExtraBold style. The text is built as an AnnotatedString, then drawn with the subtitle1 style
 * from the material Typography and a colour taken from the current material Colors. When the flags
 * show nothing has changed and the composer can skip, the body is skipped.
 */
package app.subscribe.ui;

import androidx.compose.material.Typography;
import androidx.compose.material.TypographyKt;
import androidx.compose.material.z0_2;
import androidx.compose.ui.text.c0_2;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function3;

import checks.Intrinsics;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class GetTracxPlusButtonContent implements Function3 {
    public static final GetTracxPlusButtonContent INSTANCE = new GetTracxPlusButtonContent();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.q("$this$TracxPrimaryButton", (RowScope) obj);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((intValue & 81) != 16 || !composerImpl.getSkipping()) {
            AnnotatedString.Builder builder = new AnnotatedString.Builder();
            builder.append("Get ");
            FontWeight fontWeight = FontWeight.Companion.getExtraBold();
            // pushStyle returns the index of the open style; the style pushed here is built with
            // the ExtraBold weight and covers only the text appended before it is popped.
            int styleIndex = builder.pushStyle(c0_2.a(0L, 0L, fontWeight, 1, null, null, null, 0L, null, null, null, 0L, null, null, 65523));
            // The pop sits in finally so the style is closed even if the append throws; an open
            // style would leave the builder unbalanced.
            try {
                builder.append("TRACX+");
            } finally {
                builder.pop(styleIndex);
            }
            // The result holds "Get " with no span style and "TRACX+" with the ExtraBold span.
            AnnotatedString annotatedText = builder.toAnnotatedString();
            ProvidableCompositionLocal localTypography = TypographyKt.getLocalTypography();
            // Unlike the other button labels in this package, this one reads the material
            // Typography, not the Tracx theme typography.
            TextStyle textStyle = ((Typography) composerImpl.consume(localTypography)).getSubtitle1();
            z0_2.c(annotatedText, null, androidx.compose.material.f_2.d((androidx.compose.material.Colors) composerImpl.consume(androidx.compose.material.ColorsKt.getLocalColors())), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, textStyle, composer, 0, 0, 131066);
        } else {
            // As in the other button labels, flags masked with 81 must equal 16 for a skip; 16 or
            // 48 may skip, 17 always composes.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
