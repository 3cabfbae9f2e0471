package event;

import com.google.android.exoplayer2.util.ListenerSet.Event;

public final class CountEventNotifier implements Event {
    public final int classId;

    /**
     * This overload fixes classId at 1 and the (time, count) overload fixes 0, so argument order
     * alone picks the id.
     */
    public CountEventNotifier(PlayerImpl playerImpl, int count, long time) {
        classId = 1;
    }

    @Override
    public final void invoke(Object obj) {
        // Both ids only cast the argument to KeyboardTransition and null-check it.
        switch (this.classId) {
            case 0: {
                ((KeyboardTransition) obj).getClass();
                return;
            }
            default: {
                ((KeyboardTransition) obj).getClass();
                return;
            }
        }
    }

    public CountEventNotifier(PlayerImpl playerImpl, long time, int count) {
        classId = 0;
    }
}
