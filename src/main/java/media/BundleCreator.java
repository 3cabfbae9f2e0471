package media;

import android.os.Bundle;

/**
 * Reads a media object back from the Bundle it was stored in.
 */
public interface BundleCreator {
    BundleItem createFromBundle(Bundle bundle);
}
