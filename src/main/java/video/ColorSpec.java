/*
 * Wraps ExoPlayer's ColorInfo as a BundleItem. Both toBundle and CREATOR delegate to ColorInfo, so
 * a bundle written by one reads back through the other.
 */
package video;

import android.os.Bundle;

import com.google.android.exoplayer2.video.ColorInfo;

import media.BundleCreator;
import media.BundleItem;

/**
 * Colour space, range and transfer of a video track; backed by ExoPlayer's ColorInfo.
 */
public final class ColorSpec implements BundleItem {
    public static final BundleCreator CREATOR = bundle -> new ColorSpec(ColorInfo.CREATOR.fromBundle(bundle));
    public final ColorInfo info;

    public ColorSpec(ColorInfo info) {
        this.info = info;
    }

    @Override
    public Bundle toBundle() {
        return info.toBundle();
    }
}
