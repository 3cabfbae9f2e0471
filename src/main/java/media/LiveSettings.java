package media;

import android.os.Bundle;

import com.google.android.exoplayer2.MediaItem;

/**
 * Live playback settings of a media entry; backed by ExoPlayer's MediaItem.LiveConfiguration.
 */
public final class LiveSettings implements BundleItem {
    public static final LiveSettings UNSET = new LiveSettings(MediaItem.LiveConfiguration.UNSET);
    public static final BundleCreator CREATOR = bundle -> new LiveSettings(MediaItem.LiveConfiguration.CREATOR.fromBundle(bundle));
    public final MediaItem.LiveConfiguration configuration;

    public LiveSettings(MediaItem.LiveConfiguration configuration) {
        this.configuration = configuration;
    }

    @Override
    public Bundle toBundle() {
        return configuration.toBundle();
    }
}
