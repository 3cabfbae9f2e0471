/*
 * Immutable pair of the Material colour set and the title text colour. Both are set once in the
 * constructor and never change.
 */
package app.theme;

import androidx.compose.material.Colors;

/**
 * The palette the app theme provides through LocalAppColors: the Material colours and the colour
 * of titles and body text.
 */
public final class AppColors {
    public final Colors materialColors;
    public final long titleTextColor;

    public AppColors(Colors materialColors, long titleTextColor) {
        this.materialColors = materialColors;
        this.titleTextColor = titleTextColor;
    }
}
