/*
 * Gives the typography code Material's default text style, plus a helper that adds a font family
 * to a style only when the style lacks one. A single shared instance holds the default style,
 * which is read once when the class loads.
 */
package app.theme;

import androidx.compose.material.TypographyKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;

/**
 * The Material typography's base text style and its default-family fill, in the form ThemeKt's
 * compiled typography code calls them (TypographyKt.a).
 */
final class MaterialTypographyDefaults {
    static final MaterialTypographyDefaults INSTANCE = new MaterialTypographyDefaults();

    /** The text style every default Material style is built from. */
    final TextStyle a = TypographyKt.getDefaultTextStyle();

    private MaterialTypographyDefaults() {
    }

    /** style itself when it names a font family, otherwise style with fontFamily filled in. */
    TextStyle a(TextStyle style, FontFamily fontFamily) {
        // Worked case: a style with no family and a fontFamily F merge with a style whose only set
        // value is F. The result is the original style with family F and everything else
        // unchanged.
        if (style.getFontFamily() != null) {
            return style;
        }
        // Every value but the family is left unset (bits 0-3, 7 and 17), so merging keeps style's.
        return style.merge(TextStyleFactory.create(0L, 0L, null, null, fontFamily, 0L, 0L, 1 | 2 | 4 | 8 | 128 | 0x20000));
    }
}
