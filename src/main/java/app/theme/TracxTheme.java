package app.theme;

import androidx.compose.ui.text.i0_2;

import p3.v_2;

import v3.k_2;

import z1.n3_2;

public abstract class TracxTheme {

    public static final n3_2 shapes;

    public static final TracxTypography typography;

    static {
        // The factory's argument of 26 is passed through unexplained, and the resulting shapes
        // value is shared by the whole theme.
        cj.a factory = new cj.a(26);
        shapes = new n3_2(factory);
        v_2 fontFamily = TracxFonts.fontFamily;
        long displaySize = com.bumptech.glide.c_2.X(36);
        long displayLineHeight = com.bumptech.glide.c_2.X(36);
        // This sets letter spacing to 0.02 of the font size; at 36 it comes to about 0.72.
        long spacing = com.bumptech.glide.c_2.W(0.02d);
        // The spacing value is checked before its raw bits are split apart below.
        com.bumptech.glide.c_2.C(spacing);
        // negated spacing value, keeping the unit bits of the original
        long letterSpacing = com.bumptech.glide.c_2.i0(-k_2.c(spacing), 0xff00000000L & spacing);
        // For the display style, size and line height are both 36, so its lines are set without
        // extra leading.
        i0_2 displayMd36 = new i0_2(0L, displaySize, null, null, fontFamily, letterSpacing, null, 0, displayLineHeight, 16645981);
        // Each text style has a line height larger than its size: 20 on 26, 16 on 24, 14 on 20, 12
        // on 16 and 6 on 12.
        i0_2 textXl20 = new i0_2(0L, com.bumptech.glide.c_2.X(20), null, null, fontFamily, 0L, null, 0, com.bumptech.glide.c_2.X(26), 16646109);
        i0_2 textMd16 = new i0_2(0L, com.bumptech.glide.c_2.X(16), null, null, fontFamily, 0L, null, 0, com.bumptech.glide.c_2.X(24), 16646109);
        i0_2 textSm14 = new i0_2(0L, com.bumptech.glide.c_2.X(14), null, null, fontFamily, 0L, null, 0, com.bumptech.glide.c_2.X(20), 16646109);
        i0_2 textSs12 = new i0_2(0L, com.bumptech.glide.c_2.X(12), null, null, fontFamily, 0L, null, 0, com.bumptech.glide.c_2.X(16), 16646109);
        i0_2 textSs06 = new i0_2(0L, com.bumptech.glide.c_2.X(6), null, null, fontFamily, 0L, null, 0, com.bumptech.glide.c_2.X(12), 16646109);
        typography = new TracxTypography(displayMd36, textXl20, textMd16, textSm14, textSs12, textSs06);
    }
}
