/*
 * Wraps a window's insets controller in two layers that switch bar icon brightness; the controller
 * is built once, at construction, from the window and view.
 */
package geometry.offsets

import android.view.View
import android.view.Window
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * The [SystemUiController] of one window: colours are set on [window], the light or dark bar icons
 * through [insetsController]. A view without a window (in a preview) leaves both null.
 */
class WindowHolder(view: View, val window: Window?) : SystemUiController {

    /**
     * Null exactly when window is null, so every caller must null-check it before changing icons.
     */
    val insetsController: BarAppearance? =
        window?.let { BarAppearance(BarIcons(WindowCompat.getInsetsController(it, view))) }

    /** Switches the icons of both bars between light-bar (dark icons) and dark-bar (light icons). */
    class BarAppearance(val impl: BarIcons) {
        /**
         * Only the status bar is reachable through this layer; navigation bar icons need impl
         * directly.
         */
        fun setLightStatusBars(light: Boolean) = impl.setLightStatusBars(light)
    }

    /** Icon appearance of the status and navigation bars, kept by the window's insets controller. */
    class BarIcons(private val controller: WindowInsetsControllerCompat) {
        fun setLightStatusBars(light: Boolean) {
            controller.isAppearanceLightStatusBars = light
        }

        fun setLightNavigationBars(light: Boolean) {
            controller.isAppearanceLightNavigationBars = light
        }
    }
}
