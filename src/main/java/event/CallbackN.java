/*
 * Each instance is a ListenerSet.Event, the type AnalyticsDispatcher.dispatch takes, and it
 * carries everything the listener call needs: the stamp, the decoder name and the kind.
 */
package event;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * Tells an analytics listener that a decoder was released: kind 0 a video decoder, kind 1 an
 * audio decoder.
 */
public final class CallbackN implements ListenerSet.Event<AnalyticsListener> {
    public final EventStamp stamp;
    public final String decoderName;
    public final int kind;

    public CallbackN(EventStamp stamp, String decoderName, int kind) {
        this.stamp = stamp;
        this.decoderName = decoderName;
        this.kind = kind;
    }

    @Override
    public void invoke(AnalyticsListener listener) {
        // Any kind other than 0, not just 1, reports an audio decoder; both branches pass the same
        // stamp time and decoder name.
        switch (this.kind) {
            case 0:
                listener.onVideoDecoderReleased(stamp.time, decoderName);
                return;
            default:
                listener.onAudioDecoderReleased(stamp.time, decoderName);
                return;
        }
    }
}
