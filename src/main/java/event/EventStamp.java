/*
 * An immutable wrapper around one EventTime; CallbackN passes its time field to the listener
 * callbacks.
 */
package event;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

/**
 * When and where in the playback an analytics event happened.
 */
public final class EventStamp {
    public final AnalyticsListener.EventTime time;

    public EventStamp(AnalyticsListener.EventTime time) {
        this.time = time;
    }
}
