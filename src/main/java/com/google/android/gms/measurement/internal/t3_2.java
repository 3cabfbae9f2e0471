/*
 * An in-memory measurement service. It keeps per-app user properties, conditional properties,
 * consent settings and generated instance ids in maps keyed by app id, and puts events into the
 * j_2 store. Property changes and event storage first check that start() has run, so start() must
 * come before them; consent and instance-id calls skip that check. Every method that touches the
 * maps locks the instance, so only one thread uses them at a time. All Logger levels write under
 * the tag "FA".
 */
package com.google.android.gms.measurement.internal;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The measurement service: consent settings and app instance ids per app, the store and a log.
 */
public final class t3_2 {
    /**
     * Set once by the constructor; r writes events into it.
     */
    public final j_2 c;
    /** The per-app settings this service reads (event evaluation configs and evaluators). */
    public final y0_2 a_2 = new y0_2();
    /** Event and parameter helpers. */
    public final x3_2 g = new x3_2();
    /**
     * Maps app id to property name to value. An app's inner map is created with its first
     * property.
     */
    private final Map<String, Map<String, Object>> userProperties = new HashMap<>();
    /**
     * Maps app id to property name (the c.b of the property) to conditional property. A newer
     * entry with the same name replaces the older one.
     */
    private final Map<String, Map<String, e_2>> conditionalProperties = new HashMap<>();
    private final Map<String, r1_2> consents = new HashMap<>();
    /**
     * Maps app id to generated id. Once created, an id is kept for the life of this instance.
     */
    private final Map<String, String> appInstanceIds = new HashMap<>();
    private final Logger logger = new Logger();
    /**
     * Set only by start() and never cleared. It is read under the same instance lock in b0.
     */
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

    /** Throws when the settings are missing. */
    public static void s(y0_2 settings) {
        // The static overloads of s share one name: the argument type picks which check runs, and
        // all of them throw the same message.
        if (settings == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    /** Throws when the helpers are missing. */
    public static void s(x3_2 utils) {
        if (utils == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    /** Stores the event for the app. */
    public final void r(v_2 event, String appId) {
        // Checks start() first, so an event that arrives before start() throws and is not stored.
        b0();
        c.add(appId, event);
    }

    /** Sets a user property of the app. */
    public final synchronized void t(w3_2 property, b4_2 appInfo) {
        b0();
        // Only appInfo.a is used as the key; the other fields of b4_2 play no part here.
        Map<String, Object> properties = userProperties.get(appInfo.a);
        if (properties == null) {
            properties = new HashMap<>();
            userProperties.put(appInfo.a, properties);
        }
        // A later value for the same name overwrites the earlier one. put keeps the name even when
        // the value is null; removing a name goes through v.
        properties.put(property.b, property.a());
    }

    /** Removes a user property of the app. */
    public final synchronized void v(String name, b4_2 appInfo) {
        b0();
        Map<String, Object> properties = userProperties.get(appInfo.a);
        // Does nothing for an app with no properties, and removing an unknown name is also a
        // no-op.
        if (properties != null) {
            properties.remove(name);
        }
    }

    /** Sets a conditional user property of the app. */
    public final synchronized void G(e_2 property, b4_2 appInfo) {
        b0();
        Map<String, e_2> properties = conditionalProperties.get(appInfo.a);
        if (properties == null) {
            properties = new HashMap<>();
            conditionalProperties.put(appInfo.a, properties);
        }
        // Keyed by the wrapped property's name, so this replaces any earlier conditional property
        // of the same name for the app.
        properties.put(property.c.b, property);
    }

    /** Removes a conditional user property of the app. */
    public final synchronized void p(e_2 property, b4_2 appInfo) {
        b0();
        Map<String, e_2> properties = conditionalProperties.get(appInfo.a);
        if (properties != null) {
            // Matches by name only; the rest of the given e_2 is ignored.
            properties.remove(property.c.b);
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
        // Has no start() check. A stored null makes F fall back to the default for that app.
        consents.put(appId, consent);
    }

    /** The consent settings of the app; an app without stored consent gets the library's default. */
    public final synchronized r1_2 F(String appId) {
        r1_2 consent = consents.get(appId);
        // The default is a fresh r1_2 on each call and is never stored, so a later setConsent
        // still takes effect.
        return consent == null ? new r1_2(zzjc.zza) : consent;
    }

    /** The app instance id of the app, made the first time it is asked for. */
    public final synchronized String g(String appId) {
        String id = appInstanceIds.get(appId);
        if (id == null) {
            // A random UUID with its dashes removed: 36 characters minus 4 dashes leaves 32 hex
            // digits.
            id = UUID.randomUUID().toString().replace("-", "");
            // Stored so that every later call for the same app returns this id. The instance lock
            // keeps two threads from each creating one.
            appInstanceIds.put(appId, id);
        }
        return id;
    }

    /** The app instance id of the app. */
    public final i_2 i(b4_2 appInfo) {
        // Wraps the same id that g returns, so repeated calls for one app give equal values.
        return new i_2(g(appInfo.a));
    }

    public final Logger c() {
        return logger;
    }

    /** The service log; f takes errors, l debug output, n the notes. */
    public static final class Logger {
        public final Level f = new Level(Log.ERROR);
        public final Level l = new Level(Log.DEBUG);
        public final Level n = new Level(Log.INFO);
    }

    /** One level of the service log. */
    public static final class Level {
        /**
         * One of the android.util.Log priorities, fixed at construction.
         */
        private final int priority;

        /**
         * The constructor is package-private, so only code in this package creates levels, as
         * Logger and i0_2 do.
         */
        Level(int priority) {
            this.priority = priority;
        }

        public final void c(String message) {
            // Passes the stored priority to Log.println, so filtering logcat by level works even
            // though every level uses the tag "FA".
            Log.println(priority, "FA", message);
        }

        /** The message followed by one value. */
        public final void d(String message, Object value) {
            // For example, d("Stored", 5) prints "Stored, 5".
            Log.println(priority, "FA", message + ", " + value);
        }

        /** The message followed by two values. */
        public final void b(Object first, String message, Object second) {
            // The printed order differs from the argument order: b(1, "Saved", 2) prints "Saved,
            // 1, 2".
            Log.println(priority, "FA", message + ", " + first + ", " + second);
        }
    }
}
