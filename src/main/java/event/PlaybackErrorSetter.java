package event;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackException;

import com.google.android.exoplayer2.util.ListenerSet.Event;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.MediaMetricsListener;

public final class PlaybackErrorSetter implements Event {
    public final int classId;
    public final PlaybackException playbackError;

    /**
     * The error is stored as a PlaybackException, whatever classId is chosen.
     */
    public PlaybackErrorSetter(AnalyticsListener.EventTime playerImpl, ExoPlaybackException exoPlaybackException, int classId) {
        this.classId = classId;
        this.playbackError = exoPlaybackException;
    }

    @Override
    public final void invoke(Object obj) {
        // Id 0 only casts. Any other id records the error as pending on a MediaMetricsListener,
        // replacing an earlier one.
        switch (this.classId) {
            case 0: {
                ((AnalyticsListener) obj).getClass();
                return;
            }
            default:
                // The listener reads only the error.
                ((MediaMetricsListener) (AnalyticsListener) obj).onPlayerError(null, this.playbackError);
                return;
        }
    }
}
