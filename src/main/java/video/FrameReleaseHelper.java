package video;

/**
 * Vsync timing of the default display, as video frame release reads it. Both values are
 * C.TIME_UNSET (Long.MIN_VALUE + 1) until the display's refresh rate is known.
 */
public final class FrameReleaseHelper {
    /** The length of one display frame, in nanoseconds. */
    public long vsyncDurationNs = 0x8000000000000001L;
    /** How far before vsync a frame is released, in nanoseconds. */
    public long vsyncOffsetNs = 0x8000000000000001L;
}
