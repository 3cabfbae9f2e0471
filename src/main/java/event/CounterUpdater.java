/*
 * Carries a load time and a byte count to a MediaMetricsListener as a bandwidth estimate. Id 0
 * only casts the argument. Any other id needs a MediaMetricsListener and passes it the stored
 * event time, load time and bytes, with 0 as the bitrate.
 */
package event;

import java.util.HashMap;

import com.google.android.exoplayer2.Timeline;

import com.google.android.exoplayer2.source.MediaSource.MediaPeriodId;

import com.google.android.exoplayer2.util.ListenerSet.Event;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.MediaMetricsListener;

public final class CounterUpdater implements Event {
    public final int classId;
    public final AnalyticsListener.EventTime playerImpl;
    public final int loadTimeMs;
    public final long bytesLoaded;

    /**
     * The bitrate argument is dropped here, so invoke passes 0 in its place.
     */
    public CounterUpdater(AnalyticsListener.EventTime playerImpl, int loadTimeMs, long bytesLoaded, long bitrate, int classId) {
        this.classId = classId;
        this.playerImpl = playerImpl;
        this.loadTimeMs = loadTimeMs;
        this.bytesLoaded = bytesLoaded;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.classId) {
            case 0: {
                ((AnalyticsListener) obj).getClass();
                return;
            }
            default: {
                // For any id but 0, a listener of another type throws ClassCastException on this
                // cast.
                MediaMetricsListener buttonActionSwitchMap = (MediaMetricsListener) (AnalyticsListener) obj;
                // A null listener throws NullPointerException here, before any totals are touched.
                buttonActionSwitchMap.getClass();
                // Totals are only tracked while a media period is known. The listener keeps them
                // per session; it does not read the bitrate, which is not kept here.
                buttonActionSwitchMap.onBandwidthEstimate(this.playerImpl, this.loadTimeMs, this.bytesLoaded, 0L);
                return;
            }
        }
    }
}
