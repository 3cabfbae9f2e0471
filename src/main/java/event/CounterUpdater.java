package event;

import java.util.HashMap;

import com.google.android.exoplayer2.Timeline;

import media.PeriodId;

import com.google.android.exoplayer2.util.ListenerSet.Event;

/**
 * Id 0 only casts. Any other id adds this load's bytes and time to per-session totals on the
 * listener.
 */
public final class CounterUpdater implements Event {
    public final int classId;
    public final PlayerImpl playerImpl;
    public final int loadTimeMs;
    public final long bytesLoaded;

    /**
     * The bitrate argument is not kept.
     */
    public CounterUpdater(PlayerImpl playerImpl, int loadTimeMs, long bytesLoaded, long bitrate, int classId) {
        this.classId = classId;
        this.playerImpl = playerImpl;
        this.loadTimeMs = loadTimeMs;
        this.bytesLoaded = bytesLoaded;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.classId) {
            case 0: {
                ((KeyboardTransition) obj).getClass();
                return;
            }
            default: {
                ButtonActionSwitchMap buttonActionSwitchMap = (ButtonActionSwitchMap) (KeyboardTransition) obj;
                buttonActionSwitchMap.getClass();
                PlayerImpl player = this.playerImpl;
                PeriodId periodId = player.periodId;
                // Totals are only tracked while a media period is known.
                if (periodId != null) {
                    Timeline timeline = player.timeline;
                    // Totals are keyed by the session string that the manager returns for the
                    // current period.
                    String str = buttonActionSwitchMap.sessionManager.getSessionForPeriod(timeline, periodId);
                    HashMap map = buttonActionSwitchMap.bandwidthBytes;
                    Long l = (Long) map.get(str);
                    HashMap map2 = buttonActionSwitchMap.bandwidthTimeMs;
                    Long l2 = (Long) map2.get(str);
                    // A session without a total starts from 0. For example, 1000 bytes already
                    // stored plus 500 loaded gives 1500.
                    map.put(str, (l == null ? 0L : l.longValue()) + this.bytesLoaded);
                    // loadTimeMs is an int, widened to long before it is added to the stored
                    // total.
                    map2.put(str, (l2 != null ? l2.longValue() : 0L) + this.loadTimeMs);
                }
                return;
            }
        }
    }
}
