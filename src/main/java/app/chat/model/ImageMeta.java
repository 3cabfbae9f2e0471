/*
 * Immutable description of a stored image: its key, pixel width and height, format, file path and
 * update time. The constructor runs Intrinsics.q on the four reference arguments and copies the
 * key's id into id. equals, hashCode and toString use the six constructor values and never read
 * id.
 */
package app.chat.model;

import com.garnoro.close.api.base.HashUtils;
import image.ImageKey;
import checks.Intrinsics;

import java.util.Date;

public final class ImageMeta {


    public final ImageKey imageKey;


    public final long width;


    public final long height;


    public final String format;


    public final String imagePath;


    public final Date updatedAt;

    /** The id of the image this describes (its key's id); contacts are ordered by it. */
    public final Long id;

    public ImageMeta(final ImageKey imageKey, final long width, final long height, final String format, final String imagePath, final Date updatedAt) {
        Intrinsics.q("imageKey", imageKey);
        Intrinsics.q("format", format);
        Intrinsics.q("imagePath", imagePath);
        Intrinsics.q("updatedAt", updatedAt);
        this.imageKey = imageKey;
        // Copied once here, so id is fixed at construction and plays no part in equals or
        // hashCode.
        this.id = imageKey.id;
        this.width = width;
        this.height = height;
        this.format = format;
        this.imagePath = imagePath;
        this.updatedAt = updatedAt;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageMeta)) {
            return false;
        }
        final ImageMeta imageMeta = (ImageMeta) other;
        if (!Intrinsics.h(imageKey, imageMeta.imageKey)) {
            return false;
        }
        if (width != imageMeta.width) {
            return false;
        }
        if (height != imageMeta.height) {
            return false;
        }
        if (!Intrinsics.h(format, imageMeta.format)) {
            return false;
        }
        if (!Intrinsics.h(imagePath, imageMeta.imagePath)) {
            return false;
        }
        if (!Intrinsics.h(updatedAt, imageMeta.updatedAt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        final long width = this.width;
        final long height = this.height;
        // Same multiplier-31 chain: key hash times 31, then width and height through jm.e0_2.i,
        // format and path through HashUtils.hashString, and updatedAt's hash added last.
        return this.updatedAt.hashCode() + HashUtils.hashString(imagePath, HashUtils.hashString(format, jm.e0_2.i(jm.e0_2.i(this.imageKey.hashCode() * 31, width), height), 31), 31);
    }

    @Override
    public final String toString() {
        return "ImageMeta(imageKey=" + imageKey + ", width=" + width + ", height=" + height + ", format=" + format + ", imagePath=" + imagePath + ", updatedAt=" + updatedAt + ')';
    }
}
