package media;

import extract.PositionMap;

/**
 * A media period loaded progressively from one stream. Once the stream's position map is known
 * its duration and seekability go to listener, and the period finishes preparing.
 */
public final class LoadingPeriod {
    /** Told the duration, seekability and liveness of the source whenever they are known. */
    public interface Listener {
        void onSourceInfoRefreshed(long durationUs, boolean isSeekable, boolean isLive);
    }

    public final Listener listener;
    /** Called once the period is prepared. */
    public final Runnable onPrepared;
    public PositionMap positionMap;
    /** Stream headers (such as ICY headers) read before the media, or null. */
    public Object streamHeaders;
    public long durationUs;
    public boolean isLive;
    public boolean lengthKnown;
    public int dataType;
    public boolean prepared;

    public LoadingPeriod(Listener listener, Runnable onPrepared) {
        this.listener = listener;
        this.onPrepared = onPrepared;
    }

    /** Finishes preparing once the position map is known; does nothing before that or after. */
    public void maybeFinishPrepare() {
        if (prepared || positionMap == null) {
            return;
        }
        prepared = true;
        onPrepared.run();
    }
}
