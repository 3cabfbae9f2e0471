/*
 * Holds a window and a keyboard controller and sets whether the window's status and navigation bar
 * icons are drawn dark; subclasses supply both through this constructor.
 */
package insets;

import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

import app.view.compat.KeyboardController;

/**
 * Sets the appearance of a window's system bars; the subclasses are picked by API level.
 */
public abstract class InsetsControllerBase {
    public Window window;
    public final KeyboardController keyboardController;

    protected InsetsControllerBase(Window window, KeyboardController keyboardController) {
        this.window = window;
        this.keyboardController = keyboardController;
    }

    /** Dark navigation bar icons, for a light navigation bar background. */
    public void setLightNavigationBars(boolean light) {
        // A new compat controller is built on each call from window and the keyboard controller's
        // view, so a reassigned window takes effect on the next call.
        new WindowInsetsControllerCompat(window, keyboardController.view).setAppearanceLightNavigationBars(light);
    }

    /** Dark status bar icons, for a light status bar background. */
    public void setLightStatusBars(boolean light) {
        new WindowInsetsControllerCompat(window, keyboardController.view).setAppearanceLightStatusBars(light);
    }
}
