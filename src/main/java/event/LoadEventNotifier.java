/*
 * Wraps a listener event for a media load. Only the id is stored, and every id in invoke acts
 * alike: it casts the argument to AnalyticsListener and null-checks it.
 */
package event;

import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;

import com.google.android.exoplayer2.util.ListenerSet.Event;
import com.google.android.exoplayer2.analytics.AnalyticsListener;

public final class LoadEventNotifier implements Event {
    public final int classId;

    /**
     * The event time, load data and load info are not stored, so invoke has nothing of the load to
     * pass on.
     */
    public LoadEventNotifier(AnalyticsListener.EventTime playerImpl, MediaLoadData mediaSourceInfo, LoadEventInfo loadEventInfo, int classId) {
        this.classId = classId;
    }

    @Override
    public final void invoke(Object obj) {
        // Every id casts the argument to AnalyticsListener: another type throws
        // ClassCastException, and null throws NullPointerException on getClass().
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
}
