package media;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.metadata.Metadata;

import java.util.List;

import video.ColorSpec;

/**
 * The fields of a TrackFormat, set one by one; unset numbers are Format.NO_VALUE.
 */
public final class TrackFormatBuilder {
    public String id;
    public String label;
    public String language;
    public int selectionFlags;
    public int roleFlags;
    public int averageBitrate = Format.NO_VALUE;
    public int peakBitrate = Format.NO_VALUE;
    public String codecs;
    public Metadata metadata;
    public String containerMimeType;
    public String sampleMimeType;
    public int maxInputSize = Format.NO_VALUE;
    public List<byte[]> initializationData;
    public DrmInitData drmInitData;
    public long subsampleOffsetUs = Format.OFFSET_SAMPLE_RELATIVE;
    public int width = Format.NO_VALUE;
    public int height = Format.NO_VALUE;
    public float frameRate = Format.NO_VALUE;
    public int rotationDegrees;
    public float pixelWidthHeightRatio = 1.0f;
    public byte[] projectionData;
    public int stereoMode = Format.NO_VALUE;
    public ColorSpec colorInfo;
    public int channelCount = Format.NO_VALUE;
    public int sampleRate = Format.NO_VALUE;
    public int pcmEncoding = Format.NO_VALUE;
    public int encoderDelay;
    public int encoderPadding;
    public int accessibilityChannel = Format.NO_VALUE;
    public int tileCountHorizontal = Format.NO_VALUE;
    public int tileCountVertical = Format.NO_VALUE;
    public int cryptoType = C.CRYPTO_TYPE_NONE;
}
