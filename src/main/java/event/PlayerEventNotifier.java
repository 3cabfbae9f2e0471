/*
 * Wraps a listener event that keeps only an id. In invoke, ids 0 to 5 and every other value take
 * separate branches that all do the same cast and null check, so the id has no visible effect.
 */
package event;

import com.google.android.exoplayer2.util.ListenerSet.Event;
import com.google.android.exoplayer2.analytics.AnalyticsListener;

public final class PlayerEventNotifier implements Event {
    /**
     * Chooses a switch branch in invoke. Because every branch acts the same, any int value gives
     * the same result.
     */
    public final int classId;

    /**
     * The event time is dropped; only the id is stored.
     */
    public PlayerEventNotifier(AnalyticsListener.EventTime playerImpl, int classId) {
        this.classId = classId;
    }

    @Override
    public final void invoke(Object obj) {
        // Ids 0 to 5 and the default act alike: a cast to AnalyticsListener, where another type
        // throws ClassCastException and null throws NullPointerException.
        switch (this.classId) {
            case 0: {
                ((AnalyticsListener) obj).getClass();
                return;
            }
            case 1: {
                ((AnalyticsListener) obj).getClass();
                return;
            }
            case 2: {
                ((AnalyticsListener) obj).getClass();
                return;
            }
            case 3: {
                ((AnalyticsListener) obj).getClass();
                return;
            }
            case 4: {
                ((AnalyticsListener) obj).getClass();
                return;
            }
            case 5: {
                ((AnalyticsListener) obj).getClass();
                return;
            }
            default: {
                ((AnalyticsListener) obj).getClass();
                return;
            }
        }
    }
}
