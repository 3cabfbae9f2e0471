/*
 * Reads a theme colour for Compose code. The context comes from LocalContext in the current
 * composition, so color may be called only during composition.
 */
package attrs;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.google.android.material.color.MaterialColors;

/** Theme attributes read from the context of a composition. */
public final class ThemeAttrs {
    private ThemeAttrs() {
    }

    /**
     * The colour the composition's context theme gives attr, as a packed Compose colour; throws
     * when the theme does not set it.
     */
    public static long color(int attr, Composer composer) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // MaterialColors returns an ARGB int, and ColorKt.Color turns it into Compose's packed
        // long form.
        return ColorKt.Color(MaterialColors.getColor(context, attr, "The theme does not define attribute " + attr));
    }
}
