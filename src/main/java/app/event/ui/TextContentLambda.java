/*
 * Restart callback for TextComposables.AppText. It captures every argument of one AppText call,
 * including two changed-flag words and a defaults mask, and replays the call when Compose invokes
 * it with a Composer. Only the first changed word gets bit 1 OR-ed in. Both words pass through
 * z1.s_2.q, and the defaults mask is forwarded as captured.
 */
package app.event.ui;

import androidx.compose.ui.text.i0_2;

import app.text.TextComposables;

import androidx.compose.ui.text.font.FontWeight;

public final class TextContentLambda implements kotlin.jvm.functions.Function2 {
    public final String $text;
    public final androidx.compose.ui.Modifier $modifier;
    public final float $scale;
    public final long $color;
    public final long $fontSize;
    public final androidx.compose.ui.text.font.FontStyle $fontStyle;
    public final FontWeight $fontWeight;
    public final androidx.compose.ui.text.font.FontFamily $fontFamily;
    public final long $letterSpacing;
    public final androidx.compose.ui.text.style.TextDecoration $textDecoration;
    public final androidx.compose.ui.text.style.TextAlign $textAlign;
    public final androidx.compose.ui.Alignment $alignment;
    public final long $lineHeight;
    public final int $overflow;
    public final kotlin.jvm.functions.Function1 $onTextLayout;
    public final androidx.compose.ui.text.TextStyle $style;
    /**
     * $$changed and $$changed1 are kept separate because AppText takes them as two arguments; only
     * $$changed is OR-ed with 1 on replay.
     */
    public final int $$changed;
    public final int $$changed1;
    /**
     * Forwarded unchanged, so parameters that took their default in the original call take it
     * again on replay.
     */
    public final int $$default;

    /**
     * The parameter order matches AppText's, which keeps the replay in invoke a straight
     * pass-through.
     */
    public TextContentLambda(String text, androidx.compose.ui.Modifier modifier, float scale, long color, long fontSize, androidx.compose.ui.text.font.FontStyle fontStyle, FontWeight fontWeight, androidx.compose.ui.text.font.FontFamily fontFamily, long letterSpacing, androidx.compose.ui.text.style.TextDecoration textDecoration, androidx.compose.ui.text.style.TextAlign textAlign, androidx.compose.ui.Alignment alignment, long lineHeight, int overflow, kotlin.jvm.functions.Function1 onTextLayout, androidx.compose.ui.text.TextStyle style, int changed, int changed1, int defaults) {
        this.$text = text;
        this.$modifier = modifier;
        this.$scale = scale;
        this.$color = color;
        this.$fontSize = fontSize;
        this.$fontStyle = fontStyle;
        this.$fontWeight = fontWeight;
        this.$fontFamily = fontFamily;
        this.$letterSpacing = letterSpacing;
        this.$textDecoration = textDecoration;
        this.$textAlign = textAlign;
        this.$alignment = alignment;
        this.$lineHeight = lineHeight;
        this.$overflow = overflow;
        this.$onTextLayout = onTextLayout;
        this.$style = style;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.ui.Modifier modifier = this.$modifier;
        float scale = this.$scale;
        long color = this.$color;
        long fontSize = this.$fontSize;
        androidx.compose.ui.text.font.FontStyle fontStyle = this.$fontStyle;
        FontWeight fontWeight = this.$fontWeight;
        androidx.compose.ui.text.font.FontFamily fontFamily = this.$fontFamily;
        long letterSpacing = this.$letterSpacing;
        androidx.compose.ui.text.style.TextDecoration textDecoration = this.$textDecoration;
        androidx.compose.ui.text.style.TextAlign textAlign = this.$textAlign;
        androidx.compose.ui.Alignment alignment = this.$alignment;
        long lineHeight = this.$lineHeight;
        int overflow = this.$overflow;
        kotlin.jvm.functions.Function1 onTextLayout = this.$onTextLayout;
        androidx.compose.ui.text.TextStyle style = this.$style;
        int defaults = this.$$default;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        String text = this.$text;
        // Only text goes through je.d_2.q before the call; the other arguments are passed exactly
        // as captured.
        je.d_2.q("$text", text);
        // Each replay passes the same captured values, so only state read inside AppText can make
        // its output differ from the first composition.
        TextComposables.AppText(text, modifier, scale, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, alignment, lineHeight, overflow, onTextLayout, style, composer, z1.s_2.q(this.$$changed | 1), z1.s_2.q(this.$$changed1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
