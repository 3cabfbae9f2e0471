package media;

import com.google.android.exoplayer2.MediaItem;

/**
 * The clipping stored with a media entry; UNSET plays the whole item.
 */
public final class ClipProperties extends ClipSettings {
    public static final ClipProperties UNSET = new ClipProperties(MediaItem.ClippingProperties.UNSET);

    public ClipProperties(MediaItem.ClippingConfiguration configuration) {
        super(configuration);
    }
}
