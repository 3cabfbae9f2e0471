/*
 * Reads the auto-logging switch from FacebookSdk on every call, so a change takes effect at the
 * next check.
 */
package sdk;

import com.facebook.FacebookSdk;

/**
 * User-controlled switches of the Facebook SDK.
 */
public final class SdkState {
    private SdkState() {
    }

    /** True when the app lets the SDK log app events (and send reports) on its own. */
    public static boolean isAutoLogEnabled() {
        return FacebookSdk.getAutoLogAppEventsEnabled();
    }
}
