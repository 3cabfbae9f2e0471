/*
 * Sends AnalyticsEvent objects to Firebase Analytics through track, the only method that logs;
 * send, logEvent and log just forward to it. track ignores events whose provider list lacks
 * Firebase, copies the non-null attributes into an insertion-ordered map, converts that into a
 * Bundle and logs it under the event name.
 */
package app.analytics;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import nu.veldezo.shared.analytics.Analytics;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import checks.Intrinsics;

public final class FirebaseTracker {
    public final FirebaseAnalytics analytics;

    public FirebaseTracker(FirebaseAnalytics analytics) {
        this.analytics = analytics;
    }

    /** The Firebase Analytics instance events are sent to; the same as analytics. */
    public final FirebaseAnalytics getFirebaseAnalytics() {
        return this.analytics;
    }

    public final void track(AnalyticsEvent event) {
        if (event.providers.contains(Analytics.Provider.FIREBASE)) {
            String name = event.name;
            AnalyticsParams params = event.params;
            Intrinsics.checkNotNullParameter("<this>", params);
            Map attributes = params.attributes;
            // LinkedHashMap keeps the attributes' iteration order; entries with null values are
            // skipped, so an absent event_id or event_name never appears in the bundle.
            LinkedHashMap<String,Object> linkedHashMap = new LinkedHashMap<String,Object>();
            Iterator it = attributes.entrySet().iterator();
            while (it.hasNext()) {
                Object key = it.next();
                if (((Map.Entry<String,Object>) key).getValue() != null) {
                    linkedHashMap.put((String)((Map.Entry<?, ?>) key).getKey(), ((Map.Entry<?,?>) key).getValue());
                }
            }
            // The filtered map becomes a list of kotlin Pairs and then an array, the varargs form
            // bundleOf takes; bundleOf chooses how to store each value from its runtime type.
            Collection list = (Collection) MapsKt.toList(linkedHashMap);
            Pair[] gpsStatusPairArr = (Pair[]) list.toArray(new Pair[0]);
            Bundle bundle = androidx.core.os.BundleKt.bundleOf(Arrays.copyOf(gpsStatusPairArr, gpsStatusPairArr.length));
            FirebaseAnalytics client = analytics;
            client.logEvent(name, bundle);
        }
    }

    /**
     * Another name for track: the event is logged only when it lists Firebase as a provider.
     */
    public final void send(AnalyticsEvent event) {
        track(event);
    }

    /** Another name for track. */
    public final void logEvent(AnalyticsEvent event) {
        track(event);
    }

    /** Another name for track. */
    public final void log(AnalyticsEvent event) {
        track(event);
    }
}
