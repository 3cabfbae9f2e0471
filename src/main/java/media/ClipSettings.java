package media;

import android.os.Bundle;

import com.google.android.exoplayer2.MediaItem;

/**
 * Clipping of a media entry (start and end position); backed by ExoPlayer's
 * MediaItem.ClippingConfiguration. CREATOR reads back a ClipProperties.
 */
public class ClipSettings implements BundleItem {
    public static final BundleCreator CREATOR = bundle -> new ClipProperties(MediaItem.ClippingConfiguration.CREATOR.fromBundle(bundle));
    public final MediaItem.ClippingConfiguration configuration;

    public ClipSettings(MediaItem.ClippingConfiguration configuration) {
        this.configuration = configuration;
    }

    @Override
    public Bundle toBundle() {
        return configuration.toBundle();
    }
}
