/*
 * Static forwarder to ViewCompat.getZ; the private constructor prevents instances, so callers go
 * through the class name.
 */
package app.view.compat;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * View helpers under a shrunk name, delegating to ViewCompat.
 */
public final class u0_2 {
    private u0_2() {
    }

    /** The view's z (elevation plus translationZ). */
    public static float m(View view) {
        return ViewCompat.getZ(view);
    }
}
