/*
 * Content composed inside a secondary-button row: a single text showing the understood string in
 * opaque black. Its style is the theme's textMd16 switched to semibold weight.
 */
package app.timeline;

import androidx.compose.material3.e2_2;
import androidx.compose.ui.text.i0_2;

import com.mylaps.eventapp.ljubljanamarathon.R;

import app.theme.TracxTheme;
import app.theme.TracxTypography;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.graphics.Color;
import checks.Intrinsics;
import kotlin.Unit;
import androidx.compose.foundation.layout.RowScope;
import resources.StringResources;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class UnderstoodButtonContent implements Function3 {
    public static final UnderstoodButtonContent INSTANCE = new UnderstoodButtonContent();

    @Override // functions.Function3
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        RowScope tracxSecondaryButton = (RowScope) scope;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Intrinsics.q("$this$TracxSecondaryButton", tracxSecondaryButton);
        // The body is skipped when the changed bits masked by 81 equal 16 and the composer may
        // skip.
        if ((intValue & 81) == 16) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        String text = StringResources.get(R.string.understood, composer);
        ComposerImpl composerImpl2 = (ComposerImpl) composer;
        // The typography read is wrapped in a replaceable group with the same fixed key the other
        // showcase texts use.
        composerImpl2.startReplaceableGroup(-1062247169);
        TracxTypography typography = (TracxTypography) composerImpl2.consume(TracxTheme.localTypography);
        composerImpl2.endReplaceableGroup();
        // Derives the label style from textMd16 plus FontWeight semibold through i0_2.a; the other
        // colour and size arguments are zero or null.
        androidx.compose.ui.text.TextStyle textStyle = i0_2.a(16777211, 0L, 0L, 0L, 0L, null, typography.textMd16, null, null, FontWeight.Companion.getSemiBold(), null);
        // The colour is fixed rather than read from the theme, so the label stays black under any
        // theme colours.
        e2_2.a(text, null, androidx.compose.ui.graphics.ColorKt.Color(0xFF000000L), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 384, 0, 65530);
        return Unit.INSTANCE;
    }
}
