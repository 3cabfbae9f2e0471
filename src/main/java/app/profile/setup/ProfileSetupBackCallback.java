/*
 * Back callback with an empty handler; while enabled it takes back presses from the default
 * behaviour.
 */
package app.profile.setup;

import androidx.activity.OnBackPressedCallback;

public final class ProfileSetupBackCallback extends OnBackPressedCallback {
    public ProfileSetupBackCallback(boolean enabled) {
        super(enabled);
    }

    // Back presses are ignored
    @Override
    public final void handleOnBackPressed() {
    }
}
