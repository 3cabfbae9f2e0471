/*
 * Pairs a view with a SoftwareKeyboardControllerCompat created for it once, at construction; both
 * stay fixed for the object's lifetime.
 */
package app.view.compat;

import android.view.View;

import androidx.core.view.SoftwareKeyboardControllerCompat;

/**
 * Shows and hides the soft keyboard for the window holding view.
 */
public final class KeyboardController {
    public final View view;
    public final SoftwareKeyboardControllerCompat keyboard;

    public KeyboardController(View view) {
        this.view = view;
        this.keyboard = new SoftwareKeyboardControllerCompat(view);
    }
}
