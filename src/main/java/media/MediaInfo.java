package media;

import android.os.Bundle;

import com.google.android.exoplayer2.MediaMetadata;

/**
 * Title, artist and other metadata of a media entry; backed by ExoPlayer's MediaMetadata.
 */
public final class MediaInfo implements BundleItem {
    public static final MediaInfo EMPTY = new MediaInfo(MediaMetadata.EMPTY);
    public static final BundleCreator CREATOR = bundle -> new MediaInfo(MediaMetadata.CREATOR.fromBundle(bundle));
    public final MediaMetadata metadata;

    public MediaInfo(MediaMetadata metadata) {
        this.metadata = metadata;
    }

    @Override
    public Bundle toBundle() {
        return metadata.toBundle();
    }
}
