/*
 * Value holding the outcome of an image execution: the image, whether it was sampled, where the
 * data came from and an optional disk cache key. Equality compares all four fields, with the data
 * source compared by identity and the key allowed to be null. hashCode mixes the same fields with
 * multiplier 31, so equal results hash alike.
 */
package image.engine;

import coil.decode.DataSource;
import app.compat.CollectionToStringFormatter;
import app.images.ImageSource;
import kotlin.jvm.internal.Intrinsics;

public final class ExecuteResult {
    public final ImageSource image;
    public final boolean isSampled;
    public final DataSource dataSource;
    public final String diskCacheKey;

    public ExecuteResult(ImageSource image, boolean isSampled, DataSource dataSource, String diskCacheKey) {
        this.image = image;
        this.isSampled = isSampled;
        this.dataSource = dataSource;
        this.diskCacheKey = diskCacheKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExecuteResult)) {
            return false;
        }
        ExecuteResult other = (ExecuteResult) obj;
        ImageSource image2 = this.image;
        ImageSource image3 = other.image;
        if (!Intrinsics.areEqual(image2, image3)) {
            return false;
        }
        if (this.isSampled != other.isSampled) {
            return false;
        }
        // DataSource is an enum, so identity comparison is enough.
        if (this.dataSource != other.dataSource) {
            return false;
        }
        if (!Intrinsics.areEqual(this.diskCacheKey, other.diskCacheKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // image and dataSource must be non-null here; only diskCacheKey has a null case, which
        // contributes 0 below.
        int hashCode = this.image.hashCode();
        int hashCode2 = CollectionToStringFormatter.combineHash(this.isSampled, hashCode * 31, 31);
        int hashCode3 = this.dataSource.hashCode();
        int result = ((hashCode2 + hashCode3) * 31) + (this.diskCacheKey == null ? 0 : this.diskCacheKey.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ExecuteResult(image=").append(this.image).append(", isSampled=").append(this.isSampled).append(", dataSource=").append(this.dataSource).append(", diskCacheKey=");
        String str = this.diskCacheKey;
        sb.append(str).append(')');
        return sb.toString();
    }
}
