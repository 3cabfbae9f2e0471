package event;

import com.google.android.exoplayer2.Player;

import com.google.android.exoplayer2.util.ListenerSet.Event;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.MediaMetricsListener;

public final class StateFlagSetter implements Event {
    public final int reason;

    /**
     * Only the reason is kept; the two states and the player are not stored.
     */
    public StateFlagSetter(int reason, Player.PositionInfo oldState, Player.PositionInfo newState, AnalyticsListener.EventTime playerImpl) {
        this.reason = reason;
    }

    @Override
    public final void invoke(Object obj) {
        AnalyticsListener keyboardTransition = (AnalyticsListener) obj;
        // The listener must be non-null and a MediaMetricsListener, or this line or the cast
        // below throws.
        keyboardTransition.getClass();
        MediaMetricsListener buttonActionSwitchMap = (MediaMetricsListener) keyboardTransition;
        int i = this.reason;
        // Reason 1 additionally marks the seek flag.
        // The listener reads only the reason: the states and the event time are not kept here.
        buttonActionSwitchMap.onPositionDiscontinuity(null, null, null, i);
        // Stored for every reason, after the seek flag is set.
    }
}
