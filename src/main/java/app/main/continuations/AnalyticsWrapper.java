package app.main.continuations;

import app.analytics.AnalyticsEvent;
import app.analytics.EventParams;
import app.analytics.FirebaseTracker;

import java.util.Collections;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the analytics sender, which must not be null.
 */
public final class AnalyticsWrapper {

    public final FirebaseTracker sender;

    public AnalyticsWrapper(FirebaseTracker sender) {
        Intrinsics.checkNotNullParameter(sender, "sender");
        this.sender = sender;
    }

    /** The analytics sender; the same as sender. */
    public final FirebaseTracker getAnalytics() {
        return this.sender;
    }

    public final void logEvent(AnalyticsEvent event) {
        this.sender.track(event);
    }

    /**
     * Sends the app's display name, so events of the white label apps can be told apart.
     */
    public final void logAppName(String appName) {
        this.sender.track(new AnalyticsEvent("app_name", new EventParams(Collections.singletonMap("app_name", appName))));
    }
}
