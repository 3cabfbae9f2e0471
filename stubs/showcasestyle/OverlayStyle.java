/*
 * Stand-in for the intro-showcase library (com.canopas.intro-showcase-view), which no served
 * artifact holds: its ShowcaseStyle, under the name and package the app imports, with only the
 * members the app calls.
 */
package showcasestyle;

import androidx.compose.ui.graphics.ColorKt;

/** How a showcase target is drawn: the overlay's alpha and colour, and the target circle's colour. */
public final class OverlayStyle {
    /** The default style (as the library's companion Default): a black overlay at 0.94 alpha, a white target circle. */
    public static final OverlayStyle Companion = new OverlayStyle(0.94F, ColorKt.Color(0xFF000000L), ColorKt.Color(0xFFFFFFFFL));

    public final float backgroundAlpha;
    /** A packed Color. */
    public final long backgroundColor;
    /** A packed Color. */
    public final long targetCircleColor;

    public OverlayStyle(float backgroundAlpha, long backgroundColor, long targetCircleColor) {
        this.backgroundAlpha = backgroundAlpha;
        this.backgroundColor = backgroundColor;
        this.targetCircleColor = targetCircleColor;
    }
}
