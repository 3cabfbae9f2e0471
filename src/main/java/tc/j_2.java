/*
 * An interface over the device codec list. Indexes passed to b must lie from 0 to d() - 1, so when
 * d() returns 3 only b(0), b(1) and b(2) are valid.
 */
package tc;

import android.media.MediaCodecInfo;

/**
 * The device's media codec list under a shrunk name: d() codecs, numbered 0 to d() - 1 for b,
 * and the feature checks of a codec's capabilities.
 */
public interface j_2 {
    int d();

    MediaCodecInfo b(int index);

    /** True when the codec must be used with the feature on. */
    boolean c(String feature, MediaCodecInfo.CodecCapabilities capabilities);

    /** True when the codec supports the feature for mimeType. */
    boolean g(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities);

    /** True when secure decoders are listed as codecs of their own. */
    boolean h();
}
