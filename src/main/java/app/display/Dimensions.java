/*
 * Converts dp to pixels using the system resources' density, which is the whole screen's density
 * and not the app's own configuration.
 */
package app.display;

import android.content.res.Resources;

/**
 * Converts density-independent sizes with the screen's display metrics.
 */
public final class Dimensions {
    private Dimensions() {
    }

    /** The number of pixels dp density-independent pixels cover on this screen, rounded. */
    public static int dpToPx(int dp) {
        // Example: 10 dp at density 2.625 gives 26.25, which rounds to 26 px.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
