/*
 * Static-only helper: the private constructor blocks instances, and getDrawable passes the context
 * and resource id straight to ContextCompat.
 */
package compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * A drawable resource for the context's theme (ContextCompat.getDrawable); null if it cannot be
 * loaded.
 */
public final class ContextDrawables {
    private ContextDrawables() {
    }

    public static Drawable getDrawable(Context context, int drawableRes) {
        return ContextCompat.getDrawable(context, drawableRes);
    }
}
