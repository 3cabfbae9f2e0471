/*
 * Wraps a listener event whose invoke only casts its argument to AnalyticsListener and null-checks
 * it. The two constructors differ only in parameter order, and that order alone picks the id.
 */
package event;

import com.google.android.exoplayer2.util.ListenerSet.Event;
import com.google.android.exoplayer2.analytics.AnalyticsListener;

public final class CountEventNotifier implements Event {
    public final int classId;

    /**
     * The (int, long) order sets id 1. The event time, count and time are not stored, so invoke
     * cannot read them.
     */
    public CountEventNotifier(AnalyticsListener.EventTime playerImpl, int count, long time) {
        classId = 1;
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

    /**
     * The (long, int) order sets id 0. As in the other form, none of the arguments is kept.
     */
    public CountEventNotifier(AnalyticsListener.EventTime playerImpl, long time, int count) {
        classId = 0;
    }
}
