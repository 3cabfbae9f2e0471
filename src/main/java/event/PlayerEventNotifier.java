package event;

import com.google.android.exoplayer2.util.ListenerSet.Event;

public final class PlayerEventNotifier implements Event {
    public final int classId;

    /**
     * Only classId is kept; the player is not stored.
     */
    public PlayerEventNotifier(PlayerImpl playerImpl, int classId) {
        this.classId = classId;
    }

    @Override
    public final void invoke(Object obj) {
        // Ids 0 to 5 and the default act alike: a cast to KeyboardTransition, where another type
        // throws ClassCastException and null throws NullPointerException.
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
            case 3: {
                ((KeyboardTransition) obj).getClass();
                return;
            }
            case 4: {
                ((KeyboardTransition) obj).getClass();
                return;
            }
            case 5: {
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
