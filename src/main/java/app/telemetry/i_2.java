package app.telemetry;

import android.content.Context;

import com.google.android.material.color.MaterialColors;

/**
 * Theme helpers the screens call under this shrunk name.
 */
public final class i_2 {
    private i_2() {
    }

    /**
     * The colour the context's theme gives the attribute attr; 0 (transparent) when the theme does
     * not set it.
     */
    public static int g0(Context context, int attr) {
        return MaterialColors.getColor(context, attr, 0);
    }
}
