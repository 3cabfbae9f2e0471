package event;

import java.io.IOException;

import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;

import com.google.android.exoplayer2.util.ListenerSet.Event;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.MediaMetricsListener;

public final class LoadInfoSetter implements Event {
    public final MediaLoadData loadEventInfo;

    public LoadInfoSetter(AnalyticsListener.EventTime playerImpl, LoadEventInfo mediaSourceInfo, MediaLoadData loadEventInfo, IOException error, boolean wasCanceled) {
        this.loadEventInfo = loadEventInfo;
    }

    /**
     * Copies the load's data type onto the listener. The listener must be a MediaMetricsListener,
     * or the cast throws.
     */
    @Override
    public final void invoke(Object obj) {
        MediaMetricsListener buttonActionSwitchMap = (MediaMetricsListener) (AnalyticsListener) obj;
        // A null listener throws NullPointerException here, before the write.
        buttonActionSwitchMap.getClass();
        // The listener reads only the load data's type.
        buttonActionSwitchMap.onLoadError(null, null, this.loadEventInfo, null, false);
    }
}
