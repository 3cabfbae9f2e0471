package event;

import com.google.android.exoplayer2.util.ListenerSet.Event;

public final class TimingEventNotifier implements Event {
    public final int classId;

    /**
     * Only classId is kept from the arguments.
     */
    public TimingEventNotifier(PlayerImpl playerImpl, String str, long j, long j2, int classId) {
        this.classId = classId;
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
}
