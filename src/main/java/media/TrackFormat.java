package media;

import android.os.Bundle;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.metadata.Metadata;

import java.util.Collections;
import java.util.List;

import video.ColorSpec;

/**
 * The format of a media track; backed by ExoPlayer's Format. The keys are the ones Format stores
 * its fields under in a Bundle.
 */
public final class TrackFormat implements BundleItem {
    public static final String KEY_ID = Integer.toString(0, 36);
    public static final String KEY_LABEL = Integer.toString(1, 36);
    public static final String KEY_LANGUAGE = Integer.toString(2, 36);
    public static final String KEY_SELECTION_FLAGS = Integer.toString(3, 36);
    public static final String KEY_ROLE_FLAGS = Integer.toString(4, 36);
    public static final String KEY_AVERAGE_BITRATE = Integer.toString(5, 36);
    public static final String KEY_PEAK_BITRATE = Integer.toString(6, 36);
    public static final String KEY_CODECS = Integer.toString(7, 36);
    public static final String KEY_METADATA = Integer.toString(8, 36);
    public static final String KEY_CONTAINER_MIME_TYPE = Integer.toString(9, 36);
    public static final String KEY_SAMPLE_MIME_TYPE = Integer.toString(10, 36);
    public static final String KEY_MAX_INPUT_SIZE = Integer.toString(11, 36);
    public static final String KEY_INITIALIZATION_DATA = Integer.toString(12, 36);
    public static final String KEY_DRM_INIT_DATA = Integer.toString(13, 36);
    public static final String KEY_SUBSAMPLE_OFFSET_US = Integer.toString(14, 36);
    public static final String KEY_WIDTH = Integer.toString(15, 36);
    public static final String KEY_HEIGHT = Integer.toString(16, 36);
    public static final String KEY_FRAME_RATE = Integer.toString(17, 36);
    public static final String KEY_ROTATION_DEGREES = Integer.toString(18, 36);
    public static final String KEY_PIXEL_WIDTH_HEIGHT_RATIO = Integer.toString(19, 36);
    public static final String KEY_PROJECTION_DATA = Integer.toString(20, 36);
    public static final String KEY_STEREO_MODE = Integer.toString(21, 36);
    public static final String KEY_COLOR_INFO = Integer.toString(22, 36);
    public static final String KEY_CHANNEL_COUNT = Integer.toString(23, 36);
    public static final String KEY_SAMPLE_RATE = Integer.toString(24, 36);
    public static final String KEY_PCM_ENCODING = Integer.toString(25, 36);
    public static final String KEY_ENCODER_DELAY = Integer.toString(26, 36);
    public static final String KEY_ENCODER_PADDING = Integer.toString(27, 36);
    public static final String KEY_ACCESSIBILITY_CHANNEL = Integer.toString(28, 36);
    public static final String KEY_CRYPTO_TYPE = Integer.toString(29, 36);
    public static final String KEY_TILE_COUNT_HORIZONTAL = Integer.toString(30, 36);
    public static final String KEY_TILE_COUNT_VERTICAL = Integer.toString(31, 36);
    public static final TrackFormat DEFAULT = new TrackFormat(new TrackFormatBuilder());

    public final String id;
    public final String label;
    public final String language;
    public final int selectionFlags;
    public final int roleFlags;
    public final int averageBitrate;
    public final int peakBitrate;
    public final String codecs;
    public final Metadata metadata;
    public final String containerMimeType;
    public final String sampleMimeType;
    public final int maxInputSize;
    public final List<byte[]> initializationData;
    public final DrmInitData drmInitData;
    public final long subsampleOffsetUs;
    public final int width;
    public final int height;
    public final float frameRate;
    public final int rotationDegrees;
    public final float pixelWidthHeightRatio;
    public final byte[] projectionData;
    public final int stereoMode;
    public final ColorSpec colorInfo;
    public final int channelCount;
    public final int sampleRate;
    public final int pcmEncoding;
    public final int encoderDelay;
    public final int encoderPadding;
    public final int accessibilityChannel;
    public final int tileCountHorizontal;
    public final int tileCountVertical;
    public final int cryptoType;
    public final Format format;

    public TrackFormat(TrackFormatBuilder builder) {
        this.id = builder.id;
        this.label = builder.label;
        this.language = builder.language;
        this.selectionFlags = builder.selectionFlags;
        this.roleFlags = builder.roleFlags;
        this.averageBitrate = builder.averageBitrate;
        this.peakBitrate = builder.peakBitrate;
        this.codecs = builder.codecs;
        this.metadata = builder.metadata;
        this.containerMimeType = builder.containerMimeType;
        this.sampleMimeType = builder.sampleMimeType;
        this.maxInputSize = builder.maxInputSize;
        this.initializationData = builder.initializationData == null ? Collections.emptyList() : builder.initializationData;
        this.drmInitData = builder.drmInitData;
        this.subsampleOffsetUs = builder.subsampleOffsetUs;
        this.width = builder.width;
        this.height = builder.height;
        this.frameRate = builder.frameRate;
        this.rotationDegrees = builder.rotationDegrees;
        this.pixelWidthHeightRatio = builder.pixelWidthHeightRatio;
        this.projectionData = builder.projectionData;
        this.stereoMode = builder.stereoMode;
        this.colorInfo = builder.colorInfo;
        this.channelCount = builder.channelCount;
        this.sampleRate = builder.sampleRate;
        this.pcmEncoding = builder.pcmEncoding;
        this.encoderDelay = builder.encoderDelay;
        this.encoderPadding = builder.encoderPadding;
        this.accessibilityChannel = builder.accessibilityChannel;
        this.tileCountHorizontal = builder.tileCountHorizontal;
        this.tileCountVertical = builder.tileCountVertical;
        this.cryptoType = builder.cryptoType;
        this.format = new Format.Builder()
                .setId(id)
                .setLabel(label)
                .setLanguage(language)
                .setSelectionFlags(selectionFlags)
                .setRoleFlags(roleFlags)
                .setAverageBitrate(averageBitrate)
                .setPeakBitrate(peakBitrate)
                .setCodecs(codecs)
                .setMetadata(metadata)
                .setContainerMimeType(containerMimeType)
                .setSampleMimeType(sampleMimeType)
                .setMaxInputSize(maxInputSize)
                .setInitializationData(initializationData)
                .setDrmInitData(drmInitData)
                .setSubsampleOffsetUs(subsampleOffsetUs)
                .setWidth(width)
                .setHeight(height)
                .setFrameRate(frameRate)
                .setRotationDegrees(rotationDegrees)
                .setPixelWidthHeightRatio(pixelWidthHeightRatio)
                .setProjectionData(projectionData)
                .setStereoMode(stereoMode)
                .setColorInfo(colorInfo == null ? null : colorInfo.info)
                .setChannelCount(channelCount)
                .setSampleRate(sampleRate)
                .setPcmEncoding(pcmEncoding)
                .setEncoderDelay(encoderDelay)
                .setEncoderPadding(encoderPadding)
                .setAccessibilityChannel(accessibilityChannel)
                .setTileCountHorizontal(tileCountHorizontal)
                .setTileCountVertical(tileCountVertical)
                .setCryptoType(cryptoType)
                .build();
    }

    @Override
    public Bundle toBundle() {
        return format.toBundle();
    }
}
