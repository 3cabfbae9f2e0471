package mediautil;

import com.google.android.exoplayer2.util.Util;

/**
 * Device facts the media code reads.
 */
public final class MediaUtil {
    /** The Android API level of the device. */
    public static final int SDK_LEVEL = Util.SDK_INT;

    private MediaUtil() {
    }
}
