package media;

import android.os.Bundle;

/**
 * A media object that can be stored in a Bundle and read back by its BundleCreator.
 */
public interface BundleItem {
    Bundle toBundle();
}
