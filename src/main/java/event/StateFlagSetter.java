package event;

import dispatch.StateSource;

import com.google.android.exoplayer2.util.ListenerSet.Event;

public final class StateFlagSetter implements Event {
    public final int reason;

    /**
     * Only the reason is kept; the two states and the player are not stored.
     */
    public StateFlagSetter(int reason, StateSource oldState, StateSource newState, PlayerImpl playerImpl) {
        this.reason = reason;
    }

    @Override
    public final void invoke(Object obj) {
        KeyboardTransition keyboardTransition = (KeyboardTransition) obj;
        // The listener must be non-null and a ButtonActionSwitchMap, or this line or the cast
        // below throws.
        keyboardTransition.getClass();
        ButtonActionSwitchMap buttonActionSwitchMap = (ButtonActionSwitchMap) keyboardTransition;
        int i = this.reason;
        // Reason 1 additionally marks the seek flag.
        if (i == 1) {
            buttonActionSwitchMap.seeking = true;
        }
        // Stored for every reason, after the seek flag is set.
        buttonActionSwitchMap.discontinuityReason = i;
    }
}
