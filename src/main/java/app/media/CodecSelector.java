/*
 * Declares indexed access to MediaCodecInfo entries with a count, plus support checks for a mime
 * type, a secure feature and tunneling.
 */
package app.media;

import android.media.MediaCodecInfo;

public interface CodecSelector {
    MediaCodecInfo getCodecInfoAt(int index);

    int getCodecCount();
    boolean isCodecSupported(String mimeType, MediaCodecInfo.CodecCapabilities capabilities);

    boolean isSecureSupported(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities);

    boolean isTunnelingSupported();

}
