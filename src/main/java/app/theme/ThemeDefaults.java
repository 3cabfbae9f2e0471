package app.theme;

import androidx.compose.material.l0_2;

import x1.j_2;

public abstract class ThemeDefaults {

    public static final l0_2 snackbarColors;

    static {
        // The snackbar colour is derived once, at class load, and is never recomputed afterwards.
        long color = androidx.compose.ui.graphics.a.b(hp.a.h());
        // The four equal 0.8 values make every component of the second argument identical.
        snackbarColors = new l0_2(color, new j_2(0.8f, 0.8f, 0.8f, 0.8f));
    }
}
