/*
 * Wraps a listener event that carries an id and nothing else. Every id in invoke casts the
 * argument to AnalyticsListener and null-checks it, so the id changes nothing that can be seen.
 */
package event;

import com.google.android.exoplayer2.util.ListenerSet.Event;
import com.google.android.exoplayer2.analytics.AnalyticsListener;

public final class FlagEventNotifier implements Event {
    public final int classId;

    /**
     * Only the id is kept. The event time and the flag are dropped, so no case can read them.
     */
    public FlagEventNotifier(int classId, AnalyticsListener.EventTime playerImpl, boolean z) {
        this.classId = classId;
    }

    @Override
    public final void invoke(Object obj) {
        // All ids act alike, casting to AnalyticsListener: another type throws
        // ClassCastException, and null throws NullPointerException.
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
            default: {
                ((AnalyticsListener) obj).getClass();
                return;
            }
        }
    }
}
