package com.google.android.gms.measurement.internal;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The measurement service: consent settings and app instance ids per app, the store and a log.
 */
public final class t3_2 {
    public final j_2 c;
    private final Map<String, r1_2> consents = new HashMap<>();
    private final Map<String, String> appInstanceIds = new HashMap<>();
    private final Logger logger = new Logger();
    private boolean initialized;

    public t3_2(j_2 store) {
        this.c = store;
    }

    /** Marks the service ready for calls. */
    public final synchronized void start() {
        initialized = true;
    }

    /** Throws unless start() has run. */
    public final synchronized void b0() {
        if (!initialized) {
            throw new IllegalStateException("Measurement service is not initialized");
        }
    }

    /** Throws when the store is missing. */
    public static void s(j_2 store) {
        if (store == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    /** Stores the consent settings of the app. */
    public final synchronized void setConsent(String appId, r1_2 consent) {
        consents.put(appId, consent);
    }

    /** The consent settings of the app; an app without stored consent gets the library's default. */
    public final synchronized r1_2 F(String appId) {
        r1_2 consent = consents.get(appId);
        return consent == null ? new r1_2(zzjc.zza) : consent;
    }

    /** The app instance id of the app, made the first time it is asked for. */
    public final synchronized String g(String appId) {
        String id = appInstanceIds.get(appId);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            appInstanceIds.put(appId, id);
        }
        return id;
    }

    /** The app instance id of the app. */
    public final i_2 i(b4_2 appInfo) {
        return new i_2(g(appInfo.a));
    }

    public final Logger c() {
        return logger;
    }

    /** The service log; n takes the notes. */
    public static final class Logger {
        public final Level n = new Level(Log.INFO);
    }

    /** One level of the service log. */
    public static final class Level {
        private final int priority;

        Level(int priority) {
            this.priority = priority;
        }

        public final void c(String message) {
            Log.println(priority, "FA", message);
        }
    }
}
