/*
 * Opens the preferences file once, at construction, in private mode so only this app can read it.
 * It is exposed as a public field for direct reads and writes.
 */
package cache;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The preferences file in which the network time sync keeps its state (the time of the last sync
 * start, under "com.instacart.library.truetime.cache_init_time").
 */
public final class PreferenceCache {
    public final SharedPreferences sharedPreferences;

    public PreferenceCache(Context context) {
        this.sharedPreferences = context.getSharedPreferences("com.instacart.library.truetime", Context.MODE_PRIVATE);
    }
}
