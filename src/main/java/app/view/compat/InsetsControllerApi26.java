/*
 * Thin subclass that passes the window and keyboard controller straight to the shared base and
 * adds no behaviour of its own.
 */
package app.view.compat;

import android.view.Window;

import insets.InsetsControllerBase;

/**
 * System bar appearance on API 26 to 29, where both light status and light navigation bars exist.
 */
public final class InsetsControllerApi26 extends InsetsControllerBase {
    public InsetsControllerApi26(Window window, KeyboardController keyboardController) {
        super(window, keyboardController);
    }
}
