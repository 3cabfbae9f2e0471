/*
 * Writes the last SNTP sync into the store's SharedPreferences in a single edit: the SNTP time,
 * the device uptime at that sync, and their difference as the boot time.
 */
package app.truetime;

import android.content.SharedPreferences;

import storage.PreferencesTimeStore;

/**
 * TrueTime's disk cache: writes the last synced SNTP time, the device uptime it was taken at and
 * the boot time they give into the store, when one is set.
 */
public final class MediaDescriptionAccessor {
    public TimeStore store;

    public final void save(SntpState state) {
        if (store == null) {
            return;
        }
        long cachedSntpTime = state.sntpTime.get();
        long cachedDeviceUptime = state.deviceUptime.get();
        // The boot time is the SNTP time minus the uptime; for example, an SNTP time of 1,000,000
        // ms taken at 250,000 ms of uptime gives 750,000.
        long bootTime = cachedSntpTime - cachedDeviceUptime;
        SharedPreferences preferences = ((PreferencesTimeStore) store).preferences;
        preferences.edit()
                .putLong("com.instacart.library.truetime.cached_boot_time", bootTime)
                .putLong("com.instacart.library.truetime.cached_device_uptime", cachedDeviceUptime)
                .putLong("com.instacart.library.truetime.cached_sntp_time", cachedSntpTime)
                .apply();
    }
}
