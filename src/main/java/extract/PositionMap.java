package extract;

import com.google.android.exoplayer2.extractor.SeekMap;

/**
 * Maps playback positions to positions in a media stream: its duration and whether it can seek.
 */
public interface PositionMap extends SeekMap {
}
