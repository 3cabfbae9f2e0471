/*
 * Chooses a light or dark palette and builds the Compose Material colors and text styles that the
 * content passed to Theme is drawn with. Theme resolves darkTheme, either as passed or, when
 * defaulted, from the night-mode bits of the current Configuration, and picks LightColors or
 * DarkColors. Outside inspection mode it then replaces primary, secondary, background and the
 * title color with values read from Android theme attributes. Ten text styles are built on top of
 * default Material styles, using the resolved title color and TracxFonts.fontFamily, and are
 * gathered into a Typography. The resolved AppColors are published through LocalAppColors next to
 * TracxTheme.typography, and the caller's content runs inside a composable lambda that also
 * receives the colors and typography.
 */
package app.theme;

import android.content.res.Configuration;

import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.material.Typography;
import androidx.compose.material.TypographyKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.TextStyle;

import app.ui2.IndexedLambda;

import kotlin.jvm.functions.Function2;

import com.bumptech.glide.c_2;
import com.bumptech.glide.e_2;
import com.davemorrissey.labs.subscaleview.R;

import app.participant.ParticipantDetailContent2;

import androidx.compose.ui.platform.InspectionModeKt;


import nx.ThemeAttributes;

import p0.r_2;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.material.f_2;

import androidx.compose.ui.graphics.Color;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

/**
 * Abstract and made only of static members, so callers reach Theme, the two palettes and
 * LocalAppColors through the class itself and never create an instance.
 */
public abstract class ThemeKt {
    /**
     * The compiled typography code copies its styles through TextStyle.a(...); this field (an
     * expression name shadows the imported type there) routes those calls to the factory.
     */
    private static final TextStyleFactory TextStyle = TextStyleFactory.INSTANCE;
    /** Likewise routes the compiled TypographyKt.a(...) calls and reads to the Material defaults. */
    private static final MaterialTypographyDefaults TypographyKt = MaterialTypographyDefaults.INSTANCE;

    /**
     * Palette used when darkTheme resolves to false. It starts from f_2.light(), copies in a few
     * colors with the trailing 6638 argument, and pairs the result with a title text color. That
     * title color is the same value passed as the fifth copy argument, so changing one without the
     * other makes them differ. Theme reads materialColors and titleTextColor from it only in
     * inspection mode; otherwise theme attributes override them.
     */
    public static final AppColors LightColors = new AppColors(f_2.copy(
            f_2.light(),
            ColorKt.Color(4294923824L),
            0L,
            ThemeColors.white,
            ColorKt.Color(4278787650L),
            ThemeColors.white,
            6638),
            ColorKt.Color(4278787650L)
    );
    /**
     * Palette used when darkTheme resolves to true. Unlike LightColors, its base is an explicit
     * f_2.colors call with twelve color arguments and a final false. It is then copied with the
     * same first color and trailing 6638 that LightColors uses. Its title text color repeats the
     * fourth copy argument. As with LightColors, Theme reads these values only in inspection mode.
     */
    public static final AppColors DarkColors = new AppColors(f_2.copy(
            f_2.colors(
                    ColorKt.Color(4290479868L),
                    ColorKt.Color(4281794739L),
                    ColorKt.Color(4278442694L),
                    ColorKt.Color(4278442694L),
                    ColorKt.Color(4279374354L),
                    ColorKt.Color(4279374354L),
                    ColorKt.Color(4291782265L),
                    ThemeColors.black,
                    ThemeColors.black,
                    ThemeColors.white,
                    ThemeColors.white,
                    ThemeColors.black,
                    false
            ),
            ColorKt.Color(4294923824L),
            0L,
            ColorKt.Color(4292730333L),
            ColorKt.Color(4279242768L),
            ThemeColors.black,
            6638),
            ColorKt.Color(4292730333L)
    );

    public static final StaticProvidableCompositionLocal LocalAppColors = new StaticProvidableCompositionLocal(new IndexedLambda(25));


    /**
     * i carries the caller's change flags, and i2 marks defaulted parameters: bit value 1 means
     * darkTheme was omitted, 2 means content was omitted. For example, a call that omits darkTheme
     * passes i2 = 1. In that case darkTheme is recomputed from the Configuration on every
     * non-skipped run, and the value passed in is ignored.
     */
    public static final void Theme(boolean darkTheme, Function2 content, Composer composer, int i, int i2) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(-1041592962);
        int $dirty;
        // When the mask-14 bits of i are zero, the caller gave no change state for darkTheme, so
        // it is decided here. A value of 4 means changed and 2 means unchanged.
        if ((i & 14) == 0) {
            int darkThemeDirty;
            // A defaulted darkTheme is not compared with the previous value; it counts as
            // unchanged (2) because it is derived again below anyway.
            if ((i2 & 1) == 0 && $composer.changed(darkTheme)) {
                darkThemeDirty = 4;
            } else {
                darkThemeDirty = 2;
            }
            $dirty = darkThemeDirty | i;
        } else {
            $dirty = i;
        }
        // An omitted content is marked with 48. Because 48 & 91 is 16, it is treated like an
        // unchanged content when the skip test below runs.
        if ((i2 & 2) != 0) {
            $dirty |= 48;
        } else if ((i & 112) == 0) {
            // Otherwise the content lambda is compared only when the caller left its mask-112 bits
            // at zero: 32 means changed and 16 means unchanged.
            $dirty |= $composer.changed(content) ? 32 : 16;
        }
        // The mask 91 keeps bit values 1, 2, 8, 16 and 64, and 18 is 2 + 16, meaning both
        // parameters are known to be unchanged. Example: darkTheme unchanged (2) with content
        // unchanged (16) gives $dirty = 18, so the body is skipped when the composer allows it. If
        // content changed, $dirty = 2 | 32 = 34, and 34 & 91 = 2, so the body runs.
        if (($dirty & 91) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // The defaults group brackets the only place darkTheme can be rewritten. The composer
            // can therefore skip the default computation as a unit when the previous result is
            // still valid.
            $composer.startDefaults();
            // When bit value 1 of i is set and the composer reports that defaults are still valid,
            // the group is skipped. darkTheme then keeps the argument value instead of reading the
            // Configuration again.
            if ((i & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
            } else if ((i2 & 1) != 0) {
                // Masking uiMode with 48 keeps Android's night-mode field, and 32 is its "night
                // yes" value. For example, uiMode 0x21 gives 0x21 & 48 = 32, so darkTheme becomes
                // true. A mode of "night no" (16) or "undefined" (0) both yield false.
                if ((((Configuration) $composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).uiMode & 48) == 32) {
                    darkTheme = true;
                } else {
                    darkTheme = false;
                }
            }
            $composer.endDefaults();
            AppColors themeColors;
            // This choice only supplies the base palette. Outside inspection mode the primary,
            // secondary, background and title colors that reach the UI come from theme attributes,
            // so both branches can end up with the same visible colors if the attributes are not
            // night-qualified.
            if (darkTheme) {
                themeColors = DarkColors;
            } else {
                themeColors = LightColors;
            }
            // Inspection mode is true in previews and layout tooling. There the static palette
            // values are used instead of reading Android theme attributes.
            boolean inspectionMode = (Boolean) $composer.consume(InspectionModeKt.getLocalInspectionMode());
            Colors colors = themeColors.materialColors;
            // Each replaceable group wraps a composable call that happens in only one branch. If
            // inspectionMode flips, the group's content is replaced rather than shifting the slots
            // of everything composed after it. The numeric keys must stay distinct from the
            // neighbouring groups.
            $composer.startReplaceableGroup(464082349);
            Colors fallbackColors = themeColors.materialColors;
            long primary = !inspectionMode ? ThemeAttributes.color(R.attr.colorPrimary, $composer) : f_2.primary(fallbackColors);
            $composer.endReplaceableGroup();
            $composer.startReplaceableGroup(464085841);
            long secondary = !inspectionMode
                    ? ThemeAttributes.color(com.mylaps.eventapp.ljubljanamarathon.R.attr.colorSecondary, $composer)
                    : f_2.secondary(fallbackColors);
            $composer.endReplaceableGroup();
            $composer.startReplaceableGroup(464089491);
            // Same pattern as primary: in normal runs the attribute value wins, and in inspection
            // mode the palette's own background is kept.
            long background = !inspectionMode
                    ? ThemeAttributes.color(com.mylaps.eventapp.ljubljanamarathon.R.attr.backgroundColor, $composer)
                    : f_2.background(fallbackColors);
            $composer.endReplaceableGroup();
            // Builds the Material colors that children see. It starts from the chosen palette and
            // copies in the three values resolved above, with the two 0L arguments and the 8170
            // argument passed as shown.
            Colors materialColors = f_2.copy(colors, primary, secondary, background, 0L, 0L, 8170);
            $composer.startReplaceableGroup(464093526);
            long titleColor;
            // Same branch rule as the three colors above, except that the inspection-mode value
            // comes from the AppColors field, not from the Material colors. This title color also
            // becomes the text color of most styles built below.
            if (!inspectionMode) {
                titleColor = ThemeAttributes.color(R.attr.titleTextColor, $composer);
            } else {
                titleColor = themeColors.titleTextColor;
            }
            $composer.endReplaceableGroup();
            // The instance that LocalAppColors will provide. It carries the attribute-resolved
            // colors, not the static LightColors or DarkColors objects, so readers of
            // LocalAppColors see the overrides.
            AppColors appColors = new AppColors(materialColors, titleColor);
            FontFamily defaultFontFamily = FontFamily.Companion.getDefault();
            // Starting text style that every one of the thirteen default styles in each block
            // below is derived from.
            TextStyle defaultTextStyle = TypographyKt.a;
            // The three weights are shared by all ten blocks. In every block, H1 and H2 use light;
            // Subtitle2, Button and H6 use medium; and the rest use normal.
            FontWeight light = FontWeight.Companion.getLight();
            FontWeight normal = FontWeight.Companion.getNormal();
            FontWeight medium = FontWeight.Companion.getMedium();

            // Each base style comes from a freshly built default Material typography
            TextStyle h1SrcH1 = TextStyle.a(16646009, 0L, c_2.X(96), c_2.W(-1.5), c_2.X(112), null, defaultTextStyle, null, null, light, null);
            // The thirteen calls in each block differ only in their numeric size arguments and
            // weight. They run in the fixed order H1, H2, H3, H4, H5, H6, Subtitle1, Subtitle2,
            // Body1, Body2, Button, Caption, Overline.
            TextStyle h1SrcH2 = TextStyle.a(16646009, 0L, c_2.X(60), c_2.W(-0.5), c_2.X(72), null, defaultTextStyle, null, null, light, null);
            TextStyle h1SrcH3 = TextStyle.a(16646009, 0L, c_2.X(48), c_2.X(0), c_2.X(56), null, defaultTextStyle, null, null, normal, null);
            TextStyle h1SrcH4 = TextStyle.a(16646009, 0L, c_2.X(34), c_2.W(0.25), c_2.X(36), null, defaultTextStyle, null, null, normal, null);
            TextStyle h1SrcH5 = TextStyle.a(16646009, 0L, c_2.X(24), c_2.X(0), c_2.X(24), null, defaultTextStyle, null, null, normal, null);
            TextStyle h1SrcH6 = TextStyle.a(16646009, 0L, c_2.X(20), c_2.W(0.15), c_2.X(24), null, defaultTextStyle, null, null, medium, null);
            TextStyle h1SrcSubtitle1 = TextStyle.a(16646009, 0L, c_2.X(16), c_2.W(0.15), c_2.X(24), null, defaultTextStyle, null, null, normal, null);
            TextStyle h1SrcSubtitle2 = TextStyle.a(16646009, 0L, c_2.X(14), c_2.W(0.1), c_2.X(24), null, defaultTextStyle, null, null, medium, null);
            TextStyle h1SrcBody1 = TextStyle.a(16646009, 0L, c_2.X(16), c_2.W(0.5), c_2.X(24), null, defaultTextStyle, null, null, normal, null);
            TextStyle h1SrcBody2 = TextStyle.a(16646009, 0L, c_2.X(14), c_2.W(0.25), c_2.X(20), null, defaultTextStyle, null, null, normal, null);
            TextStyle h1SrcButton = TextStyle.a(16646009, 0L, c_2.X(14), c_2.W(1.25), c_2.X(16), null, defaultTextStyle, null, null, medium, null);
            TextStyle h1SrcCaption = TextStyle.a(16646009, 0L, c_2.X(12), c_2.W(0.4), c_2.X(16), null, defaultTextStyle, null, null, normal, null);
            TextStyle h1SrcOverline = TextStyle.a(16646009, 0L, c_2.X(10), c_2.W(1.5), c_2.X(16), null, defaultTextStyle, null, null, normal, null);
            // Each source style is passed through TypographyKt.a with the default font family. In
            // this first block the H1 result is kept as the base for the app's h1.
            TextStyle baseH1 = TypographyKt.a(h1SrcH1, defaultFontFamily);
            TypographyKt.a(h1SrcH2, defaultFontFamily);
            TypographyKt.a(h1SrcH3, defaultFontFamily);
            TypographyKt.a(h1SrcH4, defaultFontFamily);
            TypographyKt.a(h1SrcH5, defaultFontFamily);
            TypographyKt.a(h1SrcH6, defaultFontFamily);
            TypographyKt.a(h1SrcSubtitle1, defaultFontFamily);
            TypographyKt.a(h1SrcSubtitle2, defaultFontFamily);
            TypographyKt.a(h1SrcBody1, defaultFontFamily);
            TypographyKt.a(h1SrcBody2, defaultFontFamily);
            TypographyKt.a(h1SrcButton, defaultFontFamily);
            TypographyKt.a(h1SrcCaption, defaultFontFamily);
            TypographyKt.a(h1SrcOverline, defaultFontFamily);
            // App font used by all ten final styles instead of the default family the base styles
            // were built with.
            FontFamily appFontFamily = TracxFonts.fontFamily;
            FontWeight titleWeight = FontWeight.Companion.getBold();
            // Final h1: the title color, 30 in the three size positions where the base passes 96,
            // -1.5 and 112, the app font and bold. The base is baseH1, so fields not passed here
            // come from the default H1 style.
            TextStyle h1 = TextStyle.a(16645976, titleColor, c_2.X(30), c_2.X(0), c_2.X(30), null, baseH1, appFontFamily, null, titleWeight, null);

            // Second block, identical to the first, rebuilt from scratch so its own H2 result can
            // be taken.
            TextStyle h2SrcH1 = TextStyle.a(16646009, 0L, c_2.X(96), c_2.W(-1.5), c_2.X(112), null, defaultTextStyle, null, null, light, null);
            TextStyle h2SrcH2 = TextStyle.a(16646009, 0L, c_2.X(60), c_2.W(-0.5), c_2.X(72), null, defaultTextStyle, null, null, light, null);
            TextStyle h2SrcH3 = TextStyle.a(16646009, 0L, c_2.X(48), c_2.X(0), c_2.X(56), null, defaultTextStyle, null, null, normal, null);
            TextStyle h2SrcH4 = TextStyle.a(16646009, 0L, c_2.X(34), c_2.W(0.25), c_2.X(36), null, defaultTextStyle, null, null, normal, null);
            TextStyle h2SrcH5 = TextStyle.a(16646009, 0L, c_2.X(24), c_2.X(0), c_2.X(24), null, defaultTextStyle, null, null, normal, null);
            TextStyle h2SrcH6 = TextStyle.a(16646009, 0L, c_2.X(20), c_2.W(0.15), c_2.X(24), null, defaultTextStyle, null, null, medium, null);
            TextStyle h2SrcSubtitle1 = TextStyle.a(16646009, 0L, c_2.X(16), c_2.W(0.15), c_2.X(24), null, defaultTextStyle, null, null, normal, null);
            TextStyle h2SrcSubtitle2 = TextStyle.a(16646009, 0L, c_2.X(14), c_2.W(0.1), c_2.X(24), null, defaultTextStyle, null, null, medium, null);
            TextStyle h2SrcBody1 = TextStyle.a(16646009, 0L, c_2.X(16), c_2.W(0.5), c_2.X(24), null, defaultTextStyle, null, null, normal, null);
            TextStyle h2SrcBody2 = TextStyle.a(16646009, 0L, c_2.X(14), c_2.W(0.25), c_2.X(20), null, defaultTextStyle, null, null, normal, null);
            TextStyle h2SrcButton = TextStyle.a(16646009, 0L, c_2.X(14), c_2.W(1.25), c_2.X(16), null, defaultTextStyle, null, null, medium, null);
            TextStyle h2SrcCaption = TextStyle.a(16646009, 0L, c_2.X(12), c_2.W(0.4), c_2.X(16), null, defaultTextStyle, null, null, normal, null);
            TextStyle h2SrcOverline = TextStyle.a(16646009, 0L, c_2.X(10), c_2.W(1.5), c_2.X(16), null, defaultTextStyle, null, null, normal, null);
            TypographyKt.a(h2SrcH1, defaultFontFamily);
            // Of this block, the H2 result is kept as the base for h2.
            TextStyle baseH2 = TypographyKt.a(h2SrcH2, defaultFontFamily);
            TypographyKt.a(h2SrcH3, defaultFontFamily);
            TypographyKt.a(h2SrcH4, defaultFontFamily);
            TypographyKt.a(h2SrcH5, defaultFontFamily);
            TypographyKt.a(h2SrcH6, defaultFontFamily);
            TypographyKt.a(h2SrcSubtitle1, defaultFontFamily);
            TypographyKt.a(h2SrcSubtitle2, defaultFontFamily);
            TypographyKt.a(h2SrcBody1, defaultFontFamily);
            TypographyKt.a(h2SrcBody2, defaultFontFamily);
            TypographyKt.a(h2SrcButton, defaultFontFamily);
            TypographyKt.a(h2SrcCaption, defaultFontFamily);
            TypographyKt.a(h2SrcOverline, defaultFontFamily);
            // Final h2 repeats the h1 pattern with 20 in place of 30: title color, app font, bold
            // weight, on top of baseH2.
            TextStyle h2 = TextStyle.a(16645976, titleColor, c_2.X(20), c_2.X(0), c_2.X(20), null, baseH2, appFontFamily, null, titleWeight, null);

            // Third block; its H3 entry becomes the base for h3.
            TextStyle h3SrcH1 = TextStyle.a(16646009, 0L, c_2.X(96), c_2.W(-1.5), c_2.X(112), null, defaultTextStyle, null, null, light, null);
            TextStyle h3SrcH2 = TextStyle.a(16646009, 0L, c_2.X(60), c_2.W(-0.5), c_2.X(72), null, defaultTextStyle, null, null, light, null);
            TextStyle h3SrcH3 = TextStyle.a(16646009, 0L, c_2.X(48), c_2.X(0), c_2.X(56), null, defaultTextStyle, null, null, normal, null);
            TextStyle h3SrcH4 = TextStyle.a(16646009, 0L, c_2.X(34), c_2.W(0.25), c_2.X(36), null, defaultTextStyle, null, null, normal, null);
            TextStyle h3SrcH5 = TextStyle.a(16646009, 0L, c_2.X(24), c_2.X(0), c_2.X(24), null, defaultTextStyle, null, null, normal, null);
            TextStyle h3SrcH6 = TextStyle.a(16646009, 0L, c_2.X(20), c_2.W(0.15), c_2.X(24), null, defaultTextStyle, null, null, medium, null);
            TextStyle h3SrcSubtitle1 = TextStyle.a(16646009, 0L, c_2.X(16), c_2.W(0.15), c_2.X(24), null, defaultTextStyle, null, null, normal, null);
            TextStyle h3SrcSubtitle2 = TextStyle.a(16646009, 0L, c_2.X(14), c_2.W(0.1), c_2.X(24), null, defaultTextStyle, null, null, medium, null);
            TextStyle h3SrcBody1 = TextStyle.a(16646009, 0L, c_2.X(16), c_2.W(0.5), c_2.X(24), null, defaultTextStyle, null, null, normal, null);
            TextStyle h3SrcBody2 = TextStyle.a(16646009, 0L, c_2.X(14), c_2.W(0.25), c_2.X(20), null, defaultTextStyle, null, null, normal, null);
            TextStyle h3SrcButton = TextStyle.a(16646009, 0L, c_2.X(14), c_2.W(1.25), c_2.X(16), null, defaultTextStyle, null, null, medium, null);
            TextStyle h3SrcCaption = TextStyle.a(16646009, 0L, c_2.X(12), c_2.W(0.4), c_2.X(16), null, defaultTextStyle, null, null, normal, null);
            TextStyle h3SrcOverline = TextStyle.a(16646009, 0L, c_2.X(10), c_2.W(1.5), c_2.X(16), null, defaultTextStyle, null, null, normal, null);
            TypographyKt.a(h3SrcH1, defaultFontFamily);
            TypographyKt.a(h3SrcH2, defaultFontFamily);
            // H3 is the third position in the thirteen-style order, so baseH3 is the default H3
            // run through the default font family.
            TextStyle baseH3 = TypographyKt.a(h3SrcH3, defaultFontFamily);
            TypographyKt.a(h3SrcH4, defaultFontFamily);
            TypographyKt.a(h3SrcH5, defaultFontFamily);
            TypographyKt.a(h3SrcH6, defaultFontFamily);
            TypographyKt.a(h3SrcSubtitle1, defaultFontFamily);
            TypographyKt.a(h3SrcSubtitle2, defaultFontFamily);
            TypographyKt.a(h3SrcBody1, defaultFontFamily);
            TypographyKt.a(h3SrcBody2, defaultFontFamily);
            TypographyKt.a(h3SrcButton, defaultFontFamily);
            TypographyKt.a(h3SrcCaption, defaultFontFamily);
            TypographyKt.a(h3SrcOverline, defaultFontFamily);
            // Semibold is used by h3, h4 and h5. Body, subtitle and caption styles pass null in
            // the weight position, so their weight comes from their base style.
            FontWeight headerWeight = FontWeight.Companion.getSemiBold();
            // Final h3: title color, size 18 in both numbered size positions, app font and
            // semibold, on top of baseH3.
            TextStyle h3 = TextStyle.a(16645976, titleColor, c_2.X(18), c_2.X(0), c_2.X(18), null, baseH3, appFontFamily, null, headerWeight, null);

            // Fourth block; its H4 entry becomes the base for h4.
            TextStyle h4SrcH1 = TextStyle.a(16646009, 0L, c_2.X(96), c_2.W(-1.5), c_2.X(112), null, defaultTextStyle, null, null, light, null);
            TextStyle h4SrcH2 = TextStyle.a(16646009, 0L, c_2.X(60), c_2.W(-0.5), c_2.X(72), null, defaultTextStyle, null, null, light, null);
            TextStyle h4SrcH3 = TextStyle.a(16646009, 0L, c_2.X(48), c_2.X(0), c_2.X(56), null, defaultTextStyle, null, null, normal, null);
            TextStyle h4SrcH4 = TextStyle.a(16646009, 0L, c_2.X(34), c_2.W(0.25), c_2.X(36), null, defaultTextStyle, null, null, normal, null);
            TextStyle h4SrcH5 = TextStyle.a(16646009, 0L, c_2.X(24), c_2.X(0), c_2.X(24), null, defaultTextStyle, null, null, normal, null);
            TextStyle h4SrcH6 = TextStyle.a(16646009, 0L, c_2.X(20), c_2.W(0.15), c_2.X(24), null, defaultTextStyle, null, null, medium, null);
            TextStyle h4SrcSubtitle1 = TextStyle.a(16646009, 0L, c_2.X(16), c_2.W(0.15), c_2.X(24), null, defaultTextStyle, null, null, normal, null);
            TextStyle h4SrcSubtitle2 = TextStyle.a(16646009, 0L, c_2.X(14), c_2.W(0.1), c_2.X(24), null, defaultTextStyle, null, null, medium, null);
            TextStyle h4SrcBody1 = TextStyle.a(16646009, 0L, c_2.X(16), c_2.W(0.5), c_2.X(24), null, defaultTextStyle, null, null, normal, null);
            TextStyle h4SrcBody2 = TextStyle.a(16646009, 0L, c_2.X(14), c_2.W(0.25), c_2.X(20), null, defaultTextStyle, null, null, normal, null);
            TextStyle h4SrcButton = TextStyle.a(16646009, 0L, c_2.X(14), c_2.W(1.25), c_2.X(16), null, defaultTextStyle, null, null, medium, null);
            TextStyle h4SrcCaption = TextStyle.a(16646009, 0L, c_2.X(12), c_2.W(0.4), c_2.X(16), null, defaultTextStyle, null, null, normal, null);
            TextStyle h4SrcOverline = TextStyle.a(16646009, 0L, c_2.X(10), c_2.W(1.5), c_2.X(16), null, defaultTextStyle, null, null, normal, null);
            TypographyKt.a(h4SrcH1, defaultFontFamily);
            TypographyKt.a(h4SrcH2, defaultFontFamily);
            TypographyKt.a(h4SrcH3, defaultFontFamily);
            // baseH4 is the fourth result in this block's order, the default H4 style.
            TextStyle baseH4 = TypographyKt.a(h4SrcH4, defaultFontFamily);
            TypographyKt.a(h4SrcH5, defaultFontFamily);
            TypographyKt.a(h4SrcH6, defaultFontFamily);
            TypographyKt.a(h4SrcSubtitle1, defaultFontFamily);
            TypographyKt.a(h4SrcSubtitle2, defaultFontFamily);
            TypographyKt.a(h4SrcBody1, defaultFontFamily);
            TypographyKt.a(h4SrcBody2, defaultFontFamily);
            TypographyKt.a(h4SrcButton, defaultFontFamily);
            TypographyKt.a(h4SrcCaption, defaultFontFamily);
            TypographyKt.a(h4SrcOverline, defaultFontFamily);
            // Final h4: title color, 16 in both size positions, app font and semibold, on top of
            // baseH4.
            TextStyle h4 = TextStyle.a(16645976, titleColor, c_2.X(16), c_2.X(0), c_2.X(16), null, baseH4, appFontFamily, null, headerWeight, null);

            // Fifth block; its H5 entry becomes the base for h5.
            TextStyle h5SrcH1 = TextStyle.a(16646009, 0L, c_2.X(96), c_2.W(-1.5), c_2.X(112), null, defaultTextStyle, null, null, light, null);
            TextStyle h5SrcH2 = TextStyle.a(16646009, 0L, c_2.X(60), c_2.W(-0.5), c_2.X(72), null, defaultTextStyle, null, null, light, null);
            TextStyle h5SrcH3 = TextStyle.a(16646009, 0L, c_2.X(48), c_2.X(0), c_2.X(56), null, defaultTextStyle, null, null, normal, null);
            TextStyle h5SrcH4 = TextStyle.a(16646009, 0L, c_2.X(34), c_2.W(0.25), c_2.X(36), null, defaultTextStyle, null, null, normal, null);
            TextStyle h5SrcH5 = TextStyle.a(16646009, 0L, c_2.X(24), c_2.X(0), c_2.X(24), null, defaultTextStyle, null, null, normal, null);
            TextStyle h5SrcH6 = TextStyle.a(16646009, 0L, c_2.X(20), c_2.W(0.15), c_2.X(24), null, defaultTextStyle, null, null, medium, null);
            TextStyle h5SrcSubtitle1 = TextStyle.a(16646009, 0L, c_2.X(16), c_2.W(0.15), c_2.X(24), null, defaultTextStyle, null, null, normal, null);
            TextStyle h5SrcSubtitle2 = TextStyle.a(16646009, 0L, c_2.X(14), c_2.W(0.1), c_2.X(24), null, defaultTextStyle, null, null, medium, null);
            TextStyle h5SrcBody1 = TextStyle.a(16646009, 0L, c_2.X(16), c_2.W(0.5), c_2.X(24), null, defaultTextStyle, null, null, normal, null);
            TextStyle h5SrcBody2 = TextStyle.a(16646009, 0L, c_2.X(14), c_2.W(0.25), c_2.X(20), null, defaultTextStyle, null, null, normal, null);
            TextStyle h5SrcButton = TextStyle.a(16646009, 0L, c_2.X(14), c_2.W(1.25), c_2.X(16), null, defaultTextStyle, null, null, medium, null);
            TextStyle h5SrcCaption = TextStyle.a(16646009, 0L, c_2.X(12), c_2.W(0.4), c_2.X(16), null, defaultTextStyle, null, null, normal, null);
            TextStyle h5SrcOverline = TextStyle.a(16646009, 0L, c_2.X(10), c_2.W(1.5), c_2.X(16), null, defaultTextStyle, null, null, normal, null);
            TypographyKt.a(h5SrcH1, defaultFontFamily);
            TypographyKt.a(h5SrcH2, defaultFontFamily);
            TypographyKt.a(h5SrcH3, defaultFontFamily);
            TypographyKt.a(h5SrcH4, defaultFontFamily);
            // baseH5 comes from the fifth call of this block, the default H5 style.
            TextStyle baseH5 = TypographyKt.a(h5SrcH5, defaultFontFamily);
            TypographyKt.a(h5SrcH6, defaultFontFamily);
            TypographyKt.a(h5SrcSubtitle1, defaultFontFamily);
            TypographyKt.a(h5SrcSubtitle2, defaultFontFamily);
            TypographyKt.a(h5SrcBody1, defaultFontFamily);
            TypographyKt.a(h5SrcBody2, defaultFontFamily);
            TypographyKt.a(h5SrcButton, defaultFontFamily);
            TypographyKt.a(h5SrcCaption, defaultFontFamily);
            TypographyKt.a(h5SrcOverline, defaultFontFamily);
            // Final h5 differs from h1 to h4: its first argument is 16646104 and its fourth
            // argument is 0L instead of c_2.X(0). Otherwise it uses the title color, 14 in the
            // size positions, the app font and semibold.
            TextStyle h5 = TextStyle.a(16646104, titleColor, c_2.X(14), 0L, c_2.X(14), null, baseH5, appFontFamily, null, headerWeight, null);

            // Sixth block; its Body1 entry becomes the base for body1.
            TextStyle body1SrcH1 = TextStyle.a(16646009, 0L, c_2.X(96), c_2.W(-1.5), c_2.X(112), null, defaultTextStyle, null, null, light, null);
            TextStyle body1SrcH2 = TextStyle.a(16646009, 0L, c_2.X(60), c_2.W(-0.5), c_2.X(72), null, defaultTextStyle, null, null, light, null);
            TextStyle body1SrcH3 = TextStyle.a(16646009, 0L, c_2.X(48), c_2.X(0), c_2.X(56), null, defaultTextStyle, null, null, normal, null);
            TextStyle body1SrcH4 = TextStyle.a(16646009, 0L, c_2.X(34), c_2.W(0.25), c_2.X(36), null, defaultTextStyle, null, null, normal, null);
            TextStyle body1SrcH5 = TextStyle.a(16646009, 0L, c_2.X(24), c_2.X(0), c_2.X(24), null, defaultTextStyle, null, null, normal, null);
            TextStyle body1SrcH6 = TextStyle.a(16646009, 0L, c_2.X(20), c_2.W(0.15), c_2.X(24), null, defaultTextStyle, null, null, medium, null);
            TextStyle body1SrcSubtitle1 = TextStyle.a(16646009, 0L, c_2.X(16), c_2.W(0.15), c_2.X(24), null, defaultTextStyle, null, null, normal, null);
            TextStyle body1SrcSubtitle2 = TextStyle.a(16646009, 0L, c_2.X(14), c_2.W(0.1), c_2.X(24), null, defaultTextStyle, null, null, medium, null);
            TextStyle body1SrcBody1 = TextStyle.a(16646009, 0L, c_2.X(16), c_2.W(0.5), c_2.X(24), null, defaultTextStyle, null, null, normal, null);
            TextStyle body1SrcBody2 = TextStyle.a(16646009, 0L, c_2.X(14), c_2.W(0.25), c_2.X(20), null, defaultTextStyle, null, null, normal, null);
            TextStyle body1SrcButton = TextStyle.a(16646009, 0L, c_2.X(14), c_2.W(1.25), c_2.X(16), null, defaultTextStyle, null, null, medium, null);
            TextStyle body1SrcCaption = TextStyle.a(16646009, 0L, c_2.X(12), c_2.W(0.4), c_2.X(16), null, defaultTextStyle, null, null, normal, null);
            TextStyle body1SrcOverline = TextStyle.a(16646009, 0L, c_2.X(10), c_2.W(1.5), c_2.X(16), null, defaultTextStyle, null, null, normal, null);
            TypographyKt.a(body1SrcH1, defaultFontFamily);
            TypographyKt.a(body1SrcH2, defaultFontFamily);
            TypographyKt.a(body1SrcH3, defaultFontFamily);
            TypographyKt.a(body1SrcH4, defaultFontFamily);
            TypographyKt.a(body1SrcH5, defaultFontFamily);
            TypographyKt.a(body1SrcH6, defaultFontFamily);
            TypographyKt.a(body1SrcSubtitle1, defaultFontFamily);
            TypographyKt.a(body1SrcSubtitle2, defaultFontFamily);
            // baseBody1 is the ninth result in this block's order, the default Body1 style.
            TextStyle baseBody1 = TypographyKt.a(body1SrcBody1, defaultFontFamily);
            TypographyKt.a(body1SrcBody2, defaultFontFamily);
            TypographyKt.a(body1SrcButton, defaultFontFamily);
            TypographyKt.a(body1SrcCaption, defaultFontFamily);
            TypographyKt.a(body1SrcOverline, defaultFontFamily);
            // Final body1: the title color and 18 in the size positions, with the app font and no
            // weight argument. The first argument 16645980 is shared with body2 and both subtitle
            // styles.
            TextStyle body1 = TextStyle.a(16645980, titleColor, c_2.X(18), c_2.X(0), c_2.X(18), null, baseBody1, appFontFamily, null, null, null);

            // Seventh block; its Body2 entry becomes the base for body2.
            TextStyle body2SrcH1 = TextStyle.a(16646009, 0L, c_2.X(96), c_2.W(-1.5), c_2.X(112), null, defaultTextStyle, null, null, light, null);
            TextStyle body2SrcH2 = TextStyle.a(16646009, 0L, c_2.X(60), c_2.W(-0.5), c_2.X(72), null, defaultTextStyle, null, null, light, null);
            TextStyle body2SrcH3 = TextStyle.a(16646009, 0L, c_2.X(48), c_2.X(0), c_2.X(56), null, defaultTextStyle, null, null, normal, null);
            TextStyle body2SrcH4 = TextStyle.a(16646009, 0L, c_2.X(34), c_2.W(0.25), c_2.X(36), null, defaultTextStyle, null, null, normal, null);
            TextStyle body2SrcH5 = TextStyle.a(16646009, 0L, c_2.X(24), c_2.X(0), c_2.X(24), null, defaultTextStyle, null, null, normal, null);
            TextStyle body2SrcH6 = TextStyle.a(16646009, 0L, c_2.X(20), c_2.W(0.15), c_2.X(24), null, defaultTextStyle, null, null, medium, null);
            TextStyle body2SrcSubtitle1 = TextStyle.a(16646009, 0L, c_2.X(16), c_2.W(0.15), c_2.X(24), null, defaultTextStyle, null, null, normal, null);
            TextStyle body2SrcSubtitle2 = TextStyle.a(16646009, 0L, c_2.X(14), c_2.W(0.1), c_2.X(24), null, defaultTextStyle, null, null, medium, null);
            TextStyle body2SrcBody1 = TextStyle.a(16646009, 0L, c_2.X(16), c_2.W(0.5), c_2.X(24), null, defaultTextStyle, null, null, normal, null);
            TextStyle body2SrcBody2 = TextStyle.a(16646009, 0L, c_2.X(14), c_2.W(0.25), c_2.X(20), null, defaultTextStyle, null, null, normal, null);
            TextStyle body2SrcButton = TextStyle.a(16646009, 0L, c_2.X(14), c_2.W(1.25), c_2.X(16), null, defaultTextStyle, null, null, medium, null);
            TextStyle body2SrcCaption = TextStyle.a(16646009, 0L, c_2.X(12), c_2.W(0.4), c_2.X(16), null, defaultTextStyle, null, null, normal, null);
            TextStyle body2SrcOverline = TextStyle.a(16646009, 0L, c_2.X(10), c_2.W(1.5), c_2.X(16), null, defaultTextStyle, null, null, normal, null);
            TypographyKt.a(body2SrcH1, defaultFontFamily);
            TypographyKt.a(body2SrcH2, defaultFontFamily);
            TypographyKt.a(body2SrcH3, defaultFontFamily);
            TypographyKt.a(body2SrcH4, defaultFontFamily);
            TypographyKt.a(body2SrcH5, defaultFontFamily);
            TypographyKt.a(body2SrcH6, defaultFontFamily);
            TypographyKt.a(body2SrcSubtitle1, defaultFontFamily);
            TypographyKt.a(body2SrcSubtitle2, defaultFontFamily);
            TypographyKt.a(body2SrcBody1, defaultFontFamily);
            // baseBody2 is the tenth result in this block's order, the default Body2 style.
            TextStyle baseBody2 = TypographyKt.a(body2SrcBody2, defaultFontFamily);
            TypographyKt.a(body2SrcButton, defaultFontFamily);
            TypographyKt.a(body2SrcCaption, defaultFontFamily);
            TypographyKt.a(body2SrcOverline, defaultFontFamily);
            // Final body2 follows body1 with 16 in the size positions: title color, app font, and
            // weight inherited from baseBody2.
            TextStyle body2 = TextStyle.a(16645980, titleColor, c_2.X(16), c_2.X(0), c_2.X(16), null, baseBody2, appFontFamily, null, null, null);

            // Eighth block; its Subtitle1 entry becomes the base for subtitle1.
            TextStyle subtitle1SrcH1 = TextStyle.a(16646009, 0L, c_2.X(96), c_2.W(-1.5), c_2.X(112), null, defaultTextStyle, null, null, light, null);
            TextStyle subtitle1SrcH2 = TextStyle.a(16646009, 0L, c_2.X(60), c_2.W(-0.5), c_2.X(72), null, defaultTextStyle, null, null, light, null);
            TextStyle subtitle1SrcH3 = TextStyle.a(16646009, 0L, c_2.X(48), c_2.X(0), c_2.X(56), null, defaultTextStyle, null, null, normal, null);
            TextStyle subtitle1SrcH4 = TextStyle.a(16646009, 0L, c_2.X(34), c_2.W(0.25), c_2.X(36), null, defaultTextStyle, null, null, normal, null);
            TextStyle subtitle1SrcH5 = TextStyle.a(16646009, 0L, c_2.X(24), c_2.X(0), c_2.X(24), null, defaultTextStyle, null, null, normal, null);
            TextStyle subtitle1SrcH6 = TextStyle.a(16646009, 0L, c_2.X(20), c_2.W(0.15), c_2.X(24), null, defaultTextStyle, null, null, medium, null);
            TextStyle subtitle1SrcSubtitle1 = TextStyle.a(16646009, 0L, c_2.X(16), c_2.W(0.15), c_2.X(24), null, defaultTextStyle, null, null, normal, null);
            TextStyle subtitle1SrcSubtitle2 = TextStyle.a(16646009, 0L, c_2.X(14), c_2.W(0.1), c_2.X(24), null, defaultTextStyle, null, null, medium, null);
            TextStyle subtitle1SrcBody1 = TextStyle.a(16646009, 0L, c_2.X(16), c_2.W(0.5), c_2.X(24), null, defaultTextStyle, null, null, normal, null);
            TextStyle subtitle1SrcBody2 = TextStyle.a(16646009, 0L, c_2.X(14), c_2.W(0.25), c_2.X(20), null, defaultTextStyle, null, null, normal, null);
            TextStyle subtitle1SrcButton = TextStyle.a(16646009, 0L, c_2.X(14), c_2.W(1.25), c_2.X(16), null, defaultTextStyle, null, null, medium, null);
            TextStyle subtitle1SrcCaption = TextStyle.a(16646009, 0L, c_2.X(12), c_2.W(0.4), c_2.X(16), null, defaultTextStyle, null, null, normal, null);
            TextStyle subtitle1SrcOverline = TextStyle.a(16646009, 0L, c_2.X(10), c_2.W(1.5), c_2.X(16), null, defaultTextStyle, null, null, normal, null);
            TypographyKt.a(subtitle1SrcH1, defaultFontFamily);
            TypographyKt.a(subtitle1SrcH2, defaultFontFamily);
            TypographyKt.a(subtitle1SrcH3, defaultFontFamily);
            TypographyKt.a(subtitle1SrcH4, defaultFontFamily);
            TypographyKt.a(subtitle1SrcH5, defaultFontFamily);
            TypographyKt.a(subtitle1SrcH6, defaultFontFamily);
            // baseSubtitle1 is the seventh result in this block's order, the default Subtitle1
            // style.
            TextStyle baseSubtitle1 = TypographyKt.a(subtitle1SrcSubtitle1, defaultFontFamily);
            TypographyKt.a(subtitle1SrcSubtitle2, defaultFontFamily);
            TypographyKt.a(subtitle1SrcBody1, defaultFontFamily);
            TypographyKt.a(subtitle1SrcBody2, defaultFontFamily);
            TypographyKt.a(subtitle1SrcButton, defaultFontFamily);
            TypographyKt.a(subtitle1SrcCaption, defaultFontFamily);
            TypographyKt.a(subtitle1SrcOverline, defaultFontFamily);
            // The color of subtitle1 is not titleColor itself but the result of passing titleColor
            // with 0.7F, 0.0F and 14 to r2.v_2.b. subtitle2 uses the same call. Sizes are 14, and
            // the font is the app font.
            TextStyle subtitle1 = TextStyle.a(16645980, r2.v_2.b(titleColor, 0.7F, 0.0F, 14), c_2.X(14), c_2.X(0), c_2.X(14), null,
                    baseSubtitle1, appFontFamily, null, null, null);

            // Ninth block; its Subtitle2 entry becomes the base for subtitle2.
            TextStyle subtitle2SrcH1 = TextStyle.a(16646009, 0L, c_2.X(96), c_2.W(-1.5), c_2.X(112), null, defaultTextStyle, null, null, light, null);
            TextStyle subtitle2SrcH2 = TextStyle.a(16646009, 0L, c_2.X(60), c_2.W(-0.5), c_2.X(72), null, defaultTextStyle, null, null, light, null);
            TextStyle subtitle2SrcH3 = TextStyle.a(16646009, 0L, c_2.X(48), c_2.X(0), c_2.X(56), null, defaultTextStyle, null, null, normal, null);
            TextStyle subtitle2SrcH4 = TextStyle.a(16646009, 0L, c_2.X(34), c_2.W(0.25), c_2.X(36), null, defaultTextStyle, null, null, normal, null);
            TextStyle subtitle2SrcH5 = TextStyle.a(16646009, 0L, c_2.X(24), c_2.X(0), c_2.X(24), null, defaultTextStyle, null, null, normal, null);
            TextStyle subtitle2SrcH6 = TextStyle.a(16646009, 0L, c_2.X(20), c_2.W(0.15), c_2.X(24), null, defaultTextStyle, null, null, medium, null);
            TextStyle subtitle2SrcSubtitle1 = TextStyle.a(16646009, 0L, c_2.X(16), c_2.W(0.15), c_2.X(24), null, defaultTextStyle, null, null, normal, null);
            TextStyle subtitle2SrcSubtitle2 = TextStyle.a(16646009, 0L, c_2.X(14), c_2.W(0.1), c_2.X(24), null, defaultTextStyle, null, null, medium, null);
            TextStyle subtitle2SrcBody1 = TextStyle.a(16646009, 0L, c_2.X(16), c_2.W(0.5), c_2.X(24), null, defaultTextStyle, null, null, normal, null);
            TextStyle subtitle2SrcBody2 = TextStyle.a(16646009, 0L, c_2.X(14), c_2.W(0.25), c_2.X(20), null, defaultTextStyle, null, null, normal, null);
            TextStyle subtitle2SrcButton = TextStyle.a(16646009, 0L, c_2.X(14), c_2.W(1.25), c_2.X(16), null, defaultTextStyle, null, null, medium, null);
            TextStyle subtitle2SrcCaption = TextStyle.a(16646009, 0L, c_2.X(12), c_2.W(0.4), c_2.X(16), null, defaultTextStyle, null, null, normal, null);
            TextStyle subtitle2SrcOverline = TextStyle.a(16646009, 0L, c_2.X(10), c_2.W(1.5), c_2.X(16), null, defaultTextStyle, null, null, normal, null);
            TypographyKt.a(subtitle2SrcH1, defaultFontFamily);
            TypographyKt.a(subtitle2SrcH2, defaultFontFamily);
            TypographyKt.a(subtitle2SrcH3, defaultFontFamily);
            TypographyKt.a(subtitle2SrcH4, defaultFontFamily);
            TypographyKt.a(subtitle2SrcH5, defaultFontFamily);
            TypographyKt.a(subtitle2SrcH6, defaultFontFamily);
            TypographyKt.a(subtitle2SrcSubtitle1, defaultFontFamily);
            // baseSubtitle2 is the eighth result in this block's order, the default Subtitle2
            // style.
            TextStyle baseSubtitle2 = TypographyKt.a(subtitle2SrcSubtitle2, defaultFontFamily);
            TypographyKt.a(subtitle2SrcBody1, defaultFontFamily);
            TypographyKt.a(subtitle2SrcBody2, defaultFontFamily);
            TypographyKt.a(subtitle2SrcButton, defaultFontFamily);
            TypographyKt.a(subtitle2SrcCaption, defaultFontFamily);
            TypographyKt.a(subtitle2SrcOverline, defaultFontFamily);
            // Final subtitle2 matches subtitle1 except for 12 in the size positions, including the
            // same r2.v_2.b color derived from titleColor.
            TextStyle subtitle2 = TextStyle.a(16645980, r2.v_2.b(titleColor, 0.7F, 0.0F, 14), c_2.X(12), c_2.X(0), c_2.X(12), null,
                    baseSubtitle2, appFontFamily, null, null, null);

            // Tenth block; its Caption entry becomes the base for caption.
            TextStyle captionSrcH1 = TextStyle.a(16646009, 0L, c_2.X(96), c_2.W(-1.5), c_2.X(112), null, defaultTextStyle, null, null, light, null);
            TextStyle captionSrcH2 = TextStyle.a(16646009, 0L, c_2.X(60), c_2.W(-0.5), c_2.X(72), null, defaultTextStyle, null, null, light, null);
            TextStyle captionSrcH3 = TextStyle.a(16646009, 0L, c_2.X(48), c_2.X(0), c_2.X(56), null, defaultTextStyle, null, null, normal, null);
            TextStyle captionSrcH4 = TextStyle.a(16646009, 0L, c_2.X(34), c_2.W(0.25), c_2.X(36), null, defaultTextStyle, null, null, normal, null);
            TextStyle captionSrcH5 = TextStyle.a(16646009, 0L, c_2.X(24), c_2.X(0), c_2.X(24), null, defaultTextStyle, null, null, normal, null);
            TextStyle captionSrcH6 = TextStyle.a(16646009, 0L, c_2.X(20), c_2.W(0.15), c_2.X(24), null, defaultTextStyle, null, null, medium, null);
            TextStyle captionSrcSubtitle1 = TextStyle.a(16646009, 0L, c_2.X(16), c_2.W(0.15), c_2.X(24), null, defaultTextStyle, null, null, normal, null);
            TextStyle captionSrcSubtitle2 = TextStyle.a(16646009, 0L, c_2.X(14), c_2.W(0.1), c_2.X(24), null, defaultTextStyle, null, null, medium, null);
            TextStyle captionSrcBody1 = TextStyle.a(16646009, 0L, c_2.X(16), c_2.W(0.5), c_2.X(24), null, defaultTextStyle, null, null, normal, null);
            TextStyle captionSrcBody2 = TextStyle.a(16646009, 0L, c_2.X(14), c_2.W(0.25), c_2.X(20), null, defaultTextStyle, null, null, normal, null);
            TextStyle captionSrcButton = TextStyle.a(16646009, 0L, c_2.X(14), c_2.W(1.25), c_2.X(16), null, defaultTextStyle, null, null, medium, null);
            TextStyle captionSrcCaption = TextStyle.a(16646009, 0L, c_2.X(12), c_2.W(0.4), c_2.X(16), null, defaultTextStyle, null, null, normal, null);
            TextStyle captionSrcOverline = TextStyle.a(16646009, 0L, c_2.X(10), c_2.W(1.5), c_2.X(16), null, defaultTextStyle, null, null, normal, null);
            TypographyKt.a(captionSrcH1, defaultFontFamily);
            TypographyKt.a(captionSrcH2, defaultFontFamily);
            TypographyKt.a(captionSrcH3, defaultFontFamily);
            TypographyKt.a(captionSrcH4, defaultFontFamily);
            TypographyKt.a(captionSrcH5, defaultFontFamily);
            TypographyKt.a(captionSrcH6, defaultFontFamily);
            TypographyKt.a(captionSrcSubtitle1, defaultFontFamily);
            TypographyKt.a(captionSrcSubtitle2, defaultFontFamily);
            TypographyKt.a(captionSrcBody1, defaultFontFamily);
            TypographyKt.a(captionSrcBody2, defaultFontFamily);
            TypographyKt.a(captionSrcButton, defaultFontFamily);
            // baseCaption is the twelfth result in this block's order, the default Caption style.
            TextStyle baseCaption = TypographyKt.a(captionSrcCaption, defaultFontFamily);
            TypographyKt.a(captionSrcOverline, defaultFontFamily);
            // caption is the only style whose color does not depend on titleColor: it reads the
            // app's colorPrimary color resource through the composer. It also passes 0L in the
            // fifth position, where the other styles repeat their size, and uses 16777052 as its
            // first argument. Its size is 12.
            TextStyle caption = TextStyle.a(16777052,
                    androidx.compose.ui.res.ColorResources_androidKt.colorResource(com.mylaps.eventapp.ljubljanamarathon.R.color.colorPrimary, $composer, 0),
                    c_2.X(12), c_2.X(0), 0L, null, baseCaption, appFontFamily, null, null, null);

            // The ten styles are passed in the order h1, h2, h3, h4, h5, subtitle1, subtitle2,
            // body1, body2, caption. This is not the order they were built in, so reordering these
            // arguments changes which slot each style fills.
            Typography materialTypography = TextStyleFactory.typography(h1, h2, h3, h4, h5, subtitle1, subtitle2, body1, body2, caption);
            // The provided values pair LocalTracxTheme with TracxTheme.typography and
            // LocalAppColors with the resolved appColors. materialTypography is not provided here;
            // it reaches the UI only through the ParticipantDetailContent2 lambda, together with
            // appColors and the caller's content. The lambda is keyed 2048221758 with tracking on,
            // and 56 is passed as the flags argument.
            r_2.e(
                    new ProvidedValue[]{TracxTheme.LocalTracxTheme.provides(TracxTheme.typography), LocalAppColors.provides(appColors)},
                    androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda($composer, 2048221758, true,
                            new ParticipantDetailContent2(1, appColors, materialTypography, content)),
                    $composer, 56);
        }
        // A null scope means this composition read nothing that could invalidate it, so no restart
        // lambda is registered.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers how to re-run Theme when this scope is invalidated. ContentLambda receives
            // the same content, i and i2. darkTheme is the value after the defaults step, so a
            // defaulted darkTheme is stored as the resolved boolean.
            endRestartGroup.updateScope(new ContentLambda(darkTheme, content, i, i2));
        }
    }
}
