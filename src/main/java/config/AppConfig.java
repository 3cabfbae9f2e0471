/*
 * Static reads of shared state: login status comes from whether an auth token is stored, and the
 * theme colour from DrawableIcons; nothing is cached.
 */
package config;

import app.event.DrawableIcons;
import app.telemetry.ViewUtils;

/**
 * App-wide state read by the profile screens.
 */
public final class AppConfig {
    private AppConfig() {
    }

    /** Whether a SportID token is stored. */
    public static boolean isLoggedIn() {
        return ViewUtils.getAuthToken() != null;
    }

    public static int primaryColor() {
        return DrawableIcons.getPrimaryColor();
    }
}
