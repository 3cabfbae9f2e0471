/*
 * Holds one ripple configuration tinted with the accent colour, all four alpha values 0.8.
 */
package app.theme;

import androidx.compose.material.RippleConfiguration;

import androidx.compose.material.ripple.RippleAlpha;

public abstract class ThemeDefaults {

    public static final RippleConfiguration snackbarColors;

    static {
        // Read once at class initialisation, so later accent changes miss it.
        long color = androidx.compose.ui.graphics.ColorKt.Color(ThemeColors.accentColor());
        snackbarColors = androidx.compose.material.l0_2.a(color, new RippleAlpha(0.8f, 0.8f, 0.8f, 0.8f));
    }
}
