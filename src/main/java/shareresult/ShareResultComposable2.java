/*
 * Composable content that draws the icon with the given id in the tint color from DrawableIcons,
 * unless Compose allows the call to be skipped.
 */
package shareresult;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function2;
import app.event.DrawableIcons;
import app.telemetry.ViewVisibility;

public final class ShareResultComposable2 implements Function2 {

    public final int iconId;

    public ShareResultComposable2(int iconId) {
        this.iconId = iconId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Mask 11 keeps bits 0, 1 and 3, and drawing is skipped only when the result is 2 and the
        // composer is skipping; for flags 6, 6 & 11 is 2, so it may skip, while for flags 3 it
        // draws.
        if ((((Number) obj2).intValue() & 11) != 2 || !((ComposerImpl) composer).getSkipping()) {
            long color = androidx.compose.ui.graphics.ColorKt.Color(DrawableIcons.tintColor());
            ViewVisibility.render(this.iconId, color, composer, 0);
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
