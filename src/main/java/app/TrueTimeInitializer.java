/*
 * A coroutine body that initializes the TrueTime client after checking the age of the cached init
 * time in shared preferences. invoke makes a fresh copy through create with the same preferences,
 * instant and client, then runs invokeSuspend on it. If the stored time and the given instant are
 * 12 hours or more apart, it clears the preferences and records the new time first; either way it
 * then initializes the client. Exceptions are logged and swallowed, and the result is Unit.
 */
package app;

import android.content.SharedPreferences;

import com.google.android.gms.measurement.internal.p0_2;

import java.time.Instant;
import java.util.concurrent.TimeUnit;

import cache.PreferenceCache;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import coroutines.ArityLambdaImpl;
import di.TrueTimeClient;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import logging.Logger2;
import checks.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class TrueTimeInitializer extends ArityLambdaImpl implements Function2 {

    public final Instant initTime;
    public final PreferenceCache preferences;
    public final TrueTimeClient trueTime;

    public TrueTimeInitializer(PreferenceCache preferences, Instant instant, TrueTimeClient trueTime, Continuation continuation) {
        super(2, continuation);
        this.preferences = preferences;
        this.initTime = instant;
        this.trueTime = trueTime;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TrueTimeInitializer(preferences, initTime, trueTime, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TrueTimeInitializer) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;

        Instant localInitTime = this.initTime;
        PreferenceCache localPrefs = this.preferences;
        p0_2.Q0(obj);

        try {

            Intrinsics.checkNotNull(localInitTime);
            localPrefs.getClass();

            SharedPreferences sharedPreferences = localPrefs.sharedPreferences;
            try {
                // A missing key reads as 0, so on a first run the gap is the whole epoch time and
                // the cache counts as stale.
                long cachedInitTime = sharedPreferences.getLong("com.instacart.library.truetime.cache_init_time", 0L);
                // A cache older than 12 hours is cleared before TrueTime is initialized again
                if (Math.abs(localInitTime.toEpochMilli() - cachedInitTime) >= TimeUnit.HOURS.toMillis(12L)) {
                    // Math.abs makes a stored time in the future count too. With a stored
                    // 50,000,000 ms and an instant of 6,800,000 ms, the gap is 43,200,000 ms,
                    // exactly 12 hours, so this branch runs.
                    Logger2.instance.log("Cache is stale. Clearing and setting new init time.");
                    // This is built with the client and the name and signature of its initialize
                    // method, and invoked only after the preferences are rewritten.
                    MediaDescriptionUriFallback mediaDescriptionUriFallback = new MediaDescriptionUriFallback(0, trueTime, TrueTimeClient.class, "initialize", "initialize()V", 0);
                    Intrinsics.p("_sharedPreferences", sharedPreferences);
                    // clear empties the whole preferences file, including the cached init time.
                    // The new time has to be written after the clear, or the clear would drop it.
                    sharedPreferences.edit().clear().apply();
                    long toEpochMilli = localInitTime.toEpochMilli();
                    sharedPreferences.edit().putLong("com.instacart.library.truetime.cache_init_time", toEpochMilli).apply();
                    mediaDescriptionUriFallback.invoke();
                } else {
                    TrueTimeClient trueTime2 = trueTime;
                    trueTime2.getClass();
                    // The cache is recent enough, so initialize runs without touching the
                    // preferences.
                    TrueTimeClient.initialize();
                }

            } catch (Exception e) {
                // A failure while reading or editing the preferences, or during initialization,
                // ends here and is only logged.
                Logger2.instance.log("TRUE_TIME: Something went wrong when trying to initialize TrueTime");
            }

        } catch (Exception e) {
            Logger2.instance.log("TRUE_TIME: Something went wrong when trying to initialize TrueTime");
        }

        return Unit.INSTANCE;

    }
}
