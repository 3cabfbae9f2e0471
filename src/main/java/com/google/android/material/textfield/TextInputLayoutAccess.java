/*
 * Sits in TextInputLayout's package so it can reach the collapsingTextHelper field; the fraction
 * goes to the helper unchanged, with no clamping here.
 */
package com.google.android.material.textfield;

/**
 * Reaches TextInputLayout's package-private hint helper from the app's animator listener, which
 * moves the floating hint the way the layout's own animator does.
 */
public final class TextInputLayoutAccess {
    private TextInputLayoutAccess() {
    }

    /** Moves the hint between its expanded (0) and collapsed (1) position. */
    public static void setHintExpansion(TextInputLayout layout, float fraction) {
        layout.collapsingTextHelper.setExpansionFraction(fraction);
    }
}
