package media;

import android.os.Bundle;

import com.google.android.exoplayer2.MediaItem;

/**
 * Request metadata of a media entry; backed by ExoPlayer's MediaItem.RequestMetadata.
 */
public final class RequestInfo implements BundleItem {
    public static final RequestInfo EMPTY = new RequestInfo(MediaItem.RequestMetadata.EMPTY);
    public static final BundleCreator CREATOR = bundle -> new RequestInfo(MediaItem.RequestMetadata.CREATOR.fromBundle(bundle));
    public final MediaItem.RequestMetadata metadata;

    public RequestInfo(MediaItem.RequestMetadata metadata) {
        this.metadata = metadata;
    }

    @Override
    public Bundle toBundle() {
        return metadata.toBundle();
    }
}
