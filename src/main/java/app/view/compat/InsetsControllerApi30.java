/*
 * Routes light status bar and navigation bar appearance to the platform WindowInsetsController
 * rather than to window flags; the base therefore gets a null window.
 */
package app.view.compat;

import android.view.WindowInsetsController;

import insets.InsetsControllerBase;

/**
 * System bar appearance through the platform WindowInsetsController (API 30 and later).
 */
public final class InsetsControllerApi30 extends InsetsControllerBase {
    public final WindowInsetsController controller;

    public InsetsControllerApi30(WindowInsetsController controller, KeyboardController keyboardController) {
        super(null, keyboardController);
        this.controller = controller;
    }

    @Override
    public void setLightNavigationBars(boolean light) {
        int flag = WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS;
        // The mask limits the change to this one flag, so toggling light navigation bars leaves
        // the status bar appearance untouched, and the reverse holds in the method below.
        controller.setSystemBarsAppearance(light ? flag : 0, flag);
    }

    @Override
    public void setLightStatusBars(boolean light) {
        int flag = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
        controller.setSystemBarsAppearance(light ? flag : 0, flag);
    }
}
