/*
 * A TimeStore over SharedPreferences; the constructor only stores them, so the caller chooses
 * which preferences file holds the cache.
 */
package storage;

import android.content.SharedPreferences;

import app.truetime.TimeStore;

/**
 * The TrueTime cache kept in SharedPreferences: the last SNTP time, the device uptime and the boot
 * time it was taken at, under the "com.instacart.library.truetime." keys.
 */
public final class PreferencesTimeStore implements TimeStore {
    public final SharedPreferences preferences;

    public PreferencesTimeStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
