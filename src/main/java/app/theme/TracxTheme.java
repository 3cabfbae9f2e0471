/*
 * Builds the app's six text styles once, at class initialisation, from the shared font family and
 * stores them in one TracxTypography. It also creates a static composition local that several
 * public names refer to.
 */
package app.theme;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.text.font.FontFamily;

import v3.k_2;

import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class TracxTheme {

    public static final ProvidableCompositionLocal shapes;

    public static final TracxTypography typography;

    static {
        cj.a factory = new cj.a(26);
        // With a static composition local, a change in the provided value recomposes the whole
        // content under the provider, not just its readers; readers with no provider get the
        // factory's default.
        shapes = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(factory);
        FontFamily fontFamily = TracxFonts.fontFamily;
        long displaySize = com.bumptech.glide.c_2.X(36);
        long displayLineHeight = com.bumptech.glide.c_2.X(36);
        long spacing = com.bumptech.glide.c_2.W(0.02d);
        com.bumptech.glide.c_2.C(spacing);
        // negated spacing value, keeping the unit bits of the original
        long letterSpacing = com.bumptech.glide.c_2.i0(-k_2.c(spacing), 0xff00000000L & spacing);
        // Each style gets its size and line height from one helper fed the numbers that go with
        // its name: textXl20 uses 20 and 26, and textSs06 uses 6 and 12. displayMd36 alone passes
        // a letter spacing; the others pass 0L.
        TextStyle displayMd36 = app.theme.TextStyleFactory.create(0L, displaySize, null, null, fontFamily, letterSpacing, displayLineHeight, 16645981);
        TextStyle textXl20 = app.theme.TextStyleFactory.create(0L, com.bumptech.glide.c_2.X(20), null, null, fontFamily, 0L, com.bumptech.glide.c_2.X(26), 16646109);
        TextStyle textMd16 = app.theme.TextStyleFactory.create(0L, com.bumptech.glide.c_2.X(16), null, null, fontFamily, 0L, com.bumptech.glide.c_2.X(24), 16646109);
        TextStyle textSm14 = app.theme.TextStyleFactory.create(0L, com.bumptech.glide.c_2.X(14), null, null, fontFamily, 0L, com.bumptech.glide.c_2.X(20), 16646109);
        TextStyle textSs12 = app.theme.TextStyleFactory.create(0L, com.bumptech.glide.c_2.X(12), null, null, fontFamily, 0L, com.bumptech.glide.c_2.X(16), 16646109);
        TextStyle textSs06 = app.theme.TextStyleFactory.create(0L, com.bumptech.glide.c_2.X(6), null, null, fontFamily, 0L, com.bumptech.glide.c_2.X(12), 16646109);
        typography = new TracxTypography(displayMd36, textXl20, textMd16, textSm14, textSs12, textSs06);
    }

    /** The same composition local as shapes: the theme's typography, under the names its readers use. */
    public static final ProvidableCompositionLocal LocalTracxTheme = shapes;
    public static final ProvidableCompositionLocal localTypography = shapes;
    public static final ProvidableCompositionLocal LocalTypography = shapes;
}
