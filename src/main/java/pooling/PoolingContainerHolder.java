/*
 * A plain holder whose list starts empty when the holder is created.
 */
package pooling;

import java.util.ArrayList;

/**
 * The pooling-container release listeners of one view, kept in the view's tag; each entry is a
 * tracking.TrackingItem.
 */
public final class PoolingContainerHolder {
    /**
     * A raw list, so nothing checks the element type when entries are added.
     */
    public final ArrayList listeners = new ArrayList();
}
