/*
 * Reads the app theme's typography during composition and exposes its text styles under the roles
 * of a purchase-option card. typography(composer) must be called while composing, because it reads
 * the theme through the composer.
 */
package styling;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

import app.theme.TracxTheme;
import app.theme.TracxTypography;

/**
 * The app theme's text styles by the role the purchase-option card gives them: the highlight
 * label, the price title, a large title and the grey caption under it.
 */
public final class TypographyProvider {
    /** The small label on the card's coloured strip. */
    public final TextStyle label;
    /** The price. */
    public final TextStyle title;
    /**
     * Holds the same style as title, since both fields take the typography's textXl20.
     */
    public final TextStyle textXl20;
    /** The subtitle under the option's title. */
    public final TextStyle caption;

    private TypographyProvider(TracxTypography typography) {
        this.label = typography.textSs12;
        this.title = typography.textXl20;
        this.textXl20 = typography.textXl20;
        this.caption = typography.textSm14;
    }

    /** The styles of the app theme current in composer. */
    public static TypographyProvider typography(Composer composer) {
        // consume returns the current value of the theme composition local, so the styles follow
        // whichever theme encloses the caller; the cast throws if that value is not a
        // TracxTypography.
        return new TypographyProvider((TracxTypography) composer.consume(TracxTheme.LocalTracxTheme));
    }
}
