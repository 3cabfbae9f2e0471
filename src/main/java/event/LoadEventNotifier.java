package event;

import com.google.android.exoplayer2.source.LoadEventInfo;
import media.MediaSourceInfo;

import com.google.android.exoplayer2.util.ListenerSet.Event;

public final class LoadEventNotifier implements Event {
    public final int classId;

    /**
     * Of the constructor arguments, only classId is kept.
     */
    public LoadEventNotifier(PlayerImpl playerImpl, MediaSourceInfo mediaSourceInfo, LoadEventInfo loadEventInfo, int classId) {
        this.classId = classId;
    }

    @Override
    public final void invoke(Object obj) {
        // Every id casts the argument to KeyboardTransition: another type throws
        // ClassCastException, and null throws NullPointerException on getClass().
        switch (this.classId) {
            case 0: {
                ((KeyboardTransition) obj).getClass();
                return;
            }
            case 1: {
                ((KeyboardTransition) obj).getClass();
                return;
            }
            default: {
                ((KeyboardTransition) obj).getClass();
                return;
            }
        }
    }
}
