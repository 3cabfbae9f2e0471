/*
 * Wraps an ExoPlayer ListenerSet bound to the given looper. Listeners join through addListener,
 * currentEventStamp builds a stamp for the present moment, and dispatch hands an event to every
 * listener under its flag.
 */
package event;

import android.os.Looper;
import android.os.SystemClock;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * Sends the player's analytics events to its analytics listeners, each stamped with the time it
 * happened.
 */
public final class AnalyticsDispatcher {
    public final ListenerSet<AnalyticsListener> listeners;

    public AnalyticsDispatcher(Looper looper) {
        // The iteration-finished callback does nothing, so listeners receive only the events sent
        // through dispatch.
        this.listeners = new ListenerSet<>(looper, Clock.DEFAULT, (listener, flags) -> {
        });
    }

    public void addListener(AnalyticsListener listener) {
        listeners.add(listener);
    }

    /** A stamp for an event happening now, outside of any media period. */
    public EventStamp currentEventStamp() {
        // Uses elapsed realtime, an empty timeline, window 0, no media period and unset positions,
        // so the stamp marks a moment in time, not a playback position.
        return new EventStamp(new AnalyticsListener.EventTime(SystemClock.elapsedRealtime(), Timeline.EMPTY, 0, null,
                C.TIME_UNSET, Timeline.EMPTY, 0, null, C.TIME_UNSET, 0L));
    }

    /** Sends the event under its event flag (one of the AnalyticsListener.EVENT_* values). */
    public void dispatch(EventStamp stamp, int eventFlag, ListenerSet.Event<AnalyticsListener> event) {
        listeners.sendEvent(eventFlag, event);
    }
}
