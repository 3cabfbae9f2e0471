/*
 * Forwards each event name to FirebaseAnalytics.logEvent with a null bundle.
 */
package analytics

import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Sends the sign-in and registration screens' events to Firebase Analytics by name, without
 * parameters. The Koin module registers it as a singleton.
 */
class AnalyticsTracker(val firebaseAnalytics: FirebaseAnalytics) {

    fun track(event: AnalyticsEvent) {
        firebaseAnalytics.logEvent(event.name, null)
    }

    /**
     * log makes the same call as track under a second name.
     */
    fun log(event: AnalyticsEvent) = track(event)
}
