/*
 * Applies one typeface to the span's text, both when the text is measured and when it is drawn.
 */
package app.ui;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import checks.NullChecks;

/**
 * MetricAffectingSpan which sets the typeface of the text to the
 * specified value.
 */
public final class TypefaceSpan extends MetricAffectingSpan {

    public final Typeface typeface;

    public TypefaceSpan(Typeface typeface) {
        this.typeface = typeface;
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        NullChecks.checkParameter("ds", ds);
        Typeface typeface = this.typeface;
        // A null typeface leaves the paint unchanged, so the text keeps its existing typeface.
        if (typeface != null) {
            ds.setTypeface(typeface);
        }
    }

    @Override
    public final void updateMeasureState(TextPaint paint) {
        NullChecks.checkParameter("paint", paint);
        Typeface typeface = this.typeface;
        // Setting the typeface in the measure state as well means text width is computed with the
        // same typeface that is used for drawing.
        if (typeface != null) {
            paint.setTypeface(typeface);
        }
    }
}
