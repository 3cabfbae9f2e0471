/*
 * Passes the window and keyboard controller to the shared base unchanged; all of its behaviour
 * comes from the base class.
 */
package app.view.compat;

import android.view.Window;

import insets.InsetsControllerBase;

/**
 * System bar appearance before API 26; the library leaves what the platform cannot show unchanged.
 */
public final class InsetsControllerLegacy extends InsetsControllerBase {
    public InsetsControllerLegacy(Window window, KeyboardController keyboardController) {
        super(window, keyboardController);
    }
}
