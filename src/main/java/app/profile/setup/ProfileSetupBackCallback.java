package app.profile.setup;

import g.BackPressedCallback;

/**
 * Installed to swallow back presses while it is enabled.
 */
public final class ProfileSetupBackCallback extends BackPressedCallback {
    public ProfileSetupBackCallback(boolean enabled) {
        super(enabled);
    }

    // Back presses are ignored
    @Override
    public final void handleOnBackPressed() {
    }
}
