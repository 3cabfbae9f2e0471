/*
 * Wraps a listener event that keeps only an id. Both branches of invoke only cast the argument to
 * AnalyticsListener and null-check it.
 */
package event;

import com.google.android.exoplayer2.util.ListenerSet.Event;
import com.google.android.exoplayer2.analytics.AnalyticsListener;

public final class NameEventNotifier implements Event {
    public final int classId;

    /**
     * The event time and the string are dropped; only the id is stored.
     */
    public NameEventNotifier(AnalyticsListener.EventTime playerImpl, String str, int classId) {
        this.classId = classId;
    }

    @Override
    public final void invoke(Object obj) {
        // Both ids only cast the argument to AnalyticsListener and null-check it.
        switch (this.classId) {
            case 0: {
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
