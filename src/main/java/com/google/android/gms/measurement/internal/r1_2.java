/*
 * Wraps a zzjc. e builds one from a stored string and a priority, and i asks it about one storage
 * type.
 */
package com.google.android.gms.measurement.internal;

/**
 * Consent settings of one app, kept as the measurement library's zzjc.
 */
public final class r1_2 {
    public final zzjc settings;

    public r1_2(zzjc settings) {
        this.settings = settings;
    }

    /** Parses a stored consent string, given at the given priority. */
    public static r1_2 e(int priority, String consent) {
        // The arguments are in the opposite order for zzjc.zza: the consent string goes first and
        // the priority second.
        return new r1_2(zzjc.zza(consent, priority));
    }

    /** Whether the storage type is granted. */
    public final boolean i(zzjc.zza type) {
        return settings.zza(type);
    }
}
