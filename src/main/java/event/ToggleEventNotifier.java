/*
 * Wraps a listener event that keeps only an id. Each branch of invoke casts the argument to
 * AnalyticsListener and null-checks it, so the id changes nothing that can be seen.
 */
package event;

import com.google.android.exoplayer2.util.ListenerSet.Event;
import com.google.android.exoplayer2.analytics.AnalyticsListener;

public final class ToggleEventNotifier implements Event {
    public final int classId;

    /**
     * This form ignores all its arguments and sets id 0.
     */
    public ToggleEventNotifier(int i, AnalyticsListener.EventTime playerImpl, boolean z) {
        classId = 0;
    }

    @Override
    public final void invoke(Object obj) {
        // Every id only casts the argument to AnalyticsListener and null-checks it.
        switch (this.classId) {
            case 0: {
                ((AnalyticsListener) obj).getClass();
                return;
            }
            case 1: {
                ((AnalyticsListener) obj).getClass();
                return;
            }
            default: {
                ((AnalyticsListener) obj).getClass();
                return;
            }
        }
    }

    /**
     * This form takes the id from its last argument. The event time, flag and int are dropped.
     */
    public ToggleEventNotifier(AnalyticsListener.EventTime playerImpl, boolean z, int i, int classId) {
        this.classId = classId;
    }
}
