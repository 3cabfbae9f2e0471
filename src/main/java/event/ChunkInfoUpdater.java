package event;

import com.google.android.exoplayer2.decoder.DecoderCounters;

import com.google.android.exoplayer2.util.ListenerSet.Event;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.MediaMetricsListener;

public final class ChunkInfoUpdater implements Event {
    public final int classId;
    public final DecoderCounters chunkInfo;

    public ChunkInfoUpdater(int classId, AnalyticsListener.EventTime playerImpl, DecoderCounters chunkInfo) {
        this.classId = classId;
        this.chunkInfo = chunkInfo;
    }

    @Override
    public final void invoke(Object obj) {
        // Only id 1 changes state; the other ids only cast the argument to AnalyticsListener.
        switch (this.classId) {
            case 0: {
                ((AnalyticsListener) obj).getClass();
                return;
            }
            case 1: {
                // For id 1 the listener must be a MediaMetricsListener, and a null chunkInfo
                // throws on the reads below.
                MediaMetricsListener buttonActionSwitchMap = (MediaMetricsListener) (AnalyticsListener) obj;
                DecoderCounters info = this.chunkInfo;
                // Running int sums: for example, 3 frames already dropped plus 2 in this chunk
                // gives 5. Rendered frames add to playedFrames the same way.
                // The listener keeps these sums itself; it does not read the event time, which is
                // not kept here.
                buttonActionSwitchMap.onVideoDisabled(null, info);
                return;
            }
            case 2: {
                ((AnalyticsListener) obj).getClass();
                return;
            }
            default: {
                ((AnalyticsListener) obj).getClass();
                return;
            }
        }
    }
}
