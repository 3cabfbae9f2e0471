package event;

import com.google.android.exoplayer2.util.ListenerSet.Event;

public final class FlagEventNotifier implements Event {
    public final int classId;

    /**
     * Only classId is kept; the flag is not stored.
     */
    public FlagEventNotifier(int classId, PlayerImpl playerImpl, boolean z) {
        this.classId = classId;
    }

    @Override
    public final void invoke(Object obj) {
        // All ids act alike, casting to KeyboardTransition: another type throws
        // ClassCastException, and null throws NullPointerException.
        switch (this.classId) {
            case 0: {
                ((KeyboardTransition) obj).getClass();
                return;
            }
            case 1: {
                ((KeyboardTransition) obj).getClass();
                return;
            }
            case 2: {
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
