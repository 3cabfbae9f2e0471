/*
 * Sits in CollapsingToolbarLayout's package only to call its package-private setScrimAlpha; the
 * alpha is forwarded unchanged, so callers keep it within range.
 */
package com.google.android.material.appbar;

/**
 * Reaches CollapsingToolbarLayout's package-private scrim alpha from the app's animator listener,
 * which drives the scrim fade the way the layout's own animator does.
 */
public final class CollapsingToolbarAccess {
    private CollapsingToolbarAccess() {
    }

    /** Sets the alpha (0..255) of the content and status bar scrims and redraws the layout. */
    public static void setScrimAlpha(CollapsingToolbarLayout layout, int alpha) {
        layout.setScrimAlpha(alpha);
    }
}
