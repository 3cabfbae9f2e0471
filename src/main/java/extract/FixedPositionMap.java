/*
 * Adapts ExoPlayer's SeekMap.Unseekable to PositionMap, with every method passing to one wrapped
 * instance built from the duration.
 */
package extract;

import com.google.android.exoplayer2.extractor.SeekMap;

/**
 * A stream of known duration that cannot seek: every position maps to its start.
 */
public final class FixedPositionMap implements PositionMap {
    private final SeekMap.Unseekable map;

    public FixedPositionMap(long durationUs) {
        this.map = new SeekMap.Unseekable(durationUs);
    }

    @Override
    public boolean isSeekable() {
        return map.isSeekable();
    }

    @Override
    public long getDurationUs() {
        return map.getDurationUs();
    }

    /**
     * Unseekable answers for any time with a single seek point at time 0, so a seek restarts the
     * stream.
     */
    @Override
    public SeekMap.SeekPoints getSeekPoints(long timeUs) {
        return map.getSeekPoints(timeUs);
    }
}
