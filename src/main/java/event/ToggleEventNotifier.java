package event;

import com.google.android.exoplayer2.util.ListenerSet.Event;

public final class ToggleEventNotifier implements Event {
    public final int classId;

    /**
     * This overload always sets classId to 0, whatever i is.
     */
    public ToggleEventNotifier(int i, PlayerImpl playerImpl, boolean z) {
        classId = 0;
    }

    @Override
    public final void invoke(Object obj) {
        // Every id only casts the argument to KeyboardTransition and null-checks it.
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

    /**
     * This overload takes classId from its last argument.
     */
    public ToggleEventNotifier(PlayerImpl playerImpl, boolean z, int i, int classId) {
        this.classId = classId;
    }
}
