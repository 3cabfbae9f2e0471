package mediacodec;

import android.media.MediaCodecInfo;

/**
 * The device's media codecs as ExoPlayer's codec lookup reads them (the shape of
 * MediaCodecUtil.MediaCodecListCompat, which the library keeps package-private).
 */
public interface CodecList {
    int getCodecCount();

    MediaCodecInfo getCodecInfoAt(int index);

    boolean isModernList();

    boolean isFeatureSupported(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities);

    boolean isFeatureRequired(String feature, MediaCodecInfo.CodecCapabilities capabilities);
}
