package event;

import com.google.android.exoplayer2.util.ListenerSet.Event;

public final class ErrorNotifier implements Event {
    public final int classId;

    /**
     * Only classId is kept from the arguments.
     */
    public ErrorNotifier(PlayerImpl playerImpl, Exception exc, int classId) {
        this.classId = classId;
    }

    @Override
    public final void invoke(Object obj) {
        // All four ids act alike, casting to KeyboardTransition: another type throws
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
