package media;

import android.os.Bundle;

import com.google.android.exoplayer2.MediaItem;

/**
 * One playable media item with its id, clipping, live settings, metadata and request metadata;
 * backed by ExoPlayer's MediaItem. The keys are the ones MediaItem stores its parts under.
 */
public final class MediaEntry implements BundleItem {
    public static final String KEY_MEDIA_ID = Integer.toString(0, 36);
    public static final String KEY_LIVE_CONFIGURATION = Integer.toString(1, 36);
    public static final String KEY_MEDIA_METADATA = Integer.toString(2, 36);
    public static final String KEY_CLIPPING_PROPERTIES = Integer.toString(3, 36);
    public static final String KEY_REQUEST_METADATA = Integer.toString(4, 36);
    public final MediaItem item;

    /** localConfiguration is the playback source; entries read back from a bundle have none. */
    public MediaEntry(String mediaId, ClipProperties clipping, MediaItem.LocalConfiguration localConfiguration, LiveSettings liveSettings, MediaInfo mediaInfo, RequestInfo requestInfo) {
        MediaItem.Builder builder = new MediaItem.Builder()
                .setMediaId(mediaId)
                .setClippingConfiguration(clipping.configuration)
                .setLiveConfiguration(liveSettings.configuration)
                .setMediaMetadata(mediaInfo.metadata)
                .setRequestMetadata(requestInfo.metadata);
        if (localConfiguration != null) {
            builder.setUri(localConfiguration.uri).setMimeType(localConfiguration.mimeType);
        }
        this.item = builder.build();
    }

    @Override
    public Bundle toBundle() {
        return item.toBundle();
    }
}
