/*
 * Holds the chat code's constant values and one manifest check. The log priorities and default ids
 * are compile-time constants. isAnalyticsDisabled is the only method, and it reads the app's own
 * manifest meta-data through PackageManager on every call, with no caching.
 */
package app.ui.scroll;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

/**
 * Shared values of the chat code: the log priorities it reports at, its default ids and offsets,
 * and whether analytics collection is switched off for the app.
 */
public final class ChatConstants {

    /** Priority of the chat's error reports (an android.util.Log priority). */
    public static final int LOG_LEVEL = Log.ERROR;
    /**
     * Aliases of LOG_LEVEL; each is a constant expression, so callers get Log.ERROR inlined at
     * compile time.
     */
    public static final int logLevel = LOG_LEVEL;
    public static final int level = LOG_LEVEL;
    public static final int value = LOG_LEVEL;
    public static final int LOG_MARKER = LOG_LEVEL;

    /** Priority of state changes such as connection and key store events. */
    public static final int LOG_STATE = Log.WARN;

    public static final int DEFAULT_VALUE = 0;
    public static final int DEFAULT_OFFSET = 0;

    /** View type id of the empty spacer row. */
    public static final int emptySpaceId = 0;

    /** Chat id used when an intent carries none. */
    public static final long DEFAULT_CHAT_ID = -1L;

    /** Manifest meta-data keys Firebase reads for analytics collection. */
    private static final String COLLECTION_ENABLED = "firebase_analytics_collection_enabled";
    private static final String COLLECTION_DEACTIVATED = "firebase_analytics_collection_deactivated";

    private ChatConstants() {
    }

    /**
     * True when the app's manifest switches analytics collection off, either by disabling it or by
     * deactivating it for good. Without meta-data collection stays on.
     */
    public static boolean isAnalyticsDisabled(Context context) {
        // A failed lookup of the app's own package (NameNotFoundException) counts as collection
        // on, and so does absent meta-data.
        Bundle metaData;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            metaData = info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        if (metaData == null) {
            return false;
        }
        // A missing enabled key reads as true and a missing deactivated key as false, so only an
        // explicit value switches collection off; e.g. enabled=false with no deactivated key
        // returns true.
        return !metaData.getBoolean(COLLECTION_ENABLED, true) || metaData.getBoolean(COLLECTION_DEACTIVATED, false);
    }
}
