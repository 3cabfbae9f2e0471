/*
 * Reads a colour attribute from the theme of the context current in the composition and hands it
 * to Compose as a packed Color.
 */
package nx;

import android.content.Context;
import android.util.TypedValue;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.core.content.ContextCompat;

/** Values of the hosting Android theme, read from inside a composable. */
public final class ThemeAttributes {
    private ThemeAttributes() {
    }

    /**
     * The colour the current context's theme gives attr (a colour value or a colour resource), as
     * a packed Compose Color.
     */
    public static long color(int attr, Composer composer) {
        Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        // A resolved colour resource is looked up through ContextCompat; otherwise the attribute's
        // raw data is taken as the ARGB int, e.g. for a literal colour in the theme.
        int color = value.resourceId != 0 ? ContextCompat.getColor(context, value.resourceId) : value.data;
        return ColorKt.Color(color);
    }
}
