/*
 * Queries the SDK for an app's fetched settings and wraps a non-null answer in AppSettings.
 */
package sdkinternal;

import com.facebook.internal.FetchedAppSettings;
import com.facebook.internal.FetchedAppSettingsManager;

/**
 * Looks up the app settings through the Facebook SDK's FetchedAppSettingsManager.
 */
public final class AppSettingsManager {
    public static final AppSettingsManager INSTANCE = new AppSettingsManager();

    private AppSettingsManager() {
    }

    /** The settings for applicationId, or null when none are known yet. */
    public static AppSettings querySettings(String applicationId, boolean forceRequery) {
        // When forceRequery is true, the SDK is asked to fetch again rather than answer from what
        // it already holds.
        FetchedAppSettings settings = FetchedAppSettingsManager.queryAppSettings(applicationId, forceRequery);
        // A new wrapper is built on every call, so callers should not compare results by identity.
        return settings == null ? null : new AppSettings(settings);
    }
}
