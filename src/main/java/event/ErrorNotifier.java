package event;

import com.google.android.exoplayer2.util.ListenerSet.Event;
import com.google.android.exoplayer2.analytics.AnalyticsListener;

public final class ErrorNotifier implements Event {
    public final int classId;

    /** Same as the other form, for a stamp from an AnalyticsDispatcher. */
    public ErrorNotifier(EventStamp stamp, Exception exc, int classId) {
        this(stamp.time, exc, classId);
    }

    /**
     * Only classId is kept from the arguments.
     */
    public ErrorNotifier(AnalyticsListener.EventTime playerImpl, Exception exc, int classId) {
        this.classId = classId;
    }

    @Override
    public final void invoke(Object obj) {
        // All four ids act alike, casting to AnalyticsListener: another type throws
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
