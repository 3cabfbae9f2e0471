/*
 * Wraps the listener in a final field; with no equals override, items compare by identity, so two
 * wrappers of one listener differ.
 */
package tracking;

import androidx.customview.poolingcontainer.PoolingContainerListener;

/**
 * One release listener registered in a view's pooling.PoolingContainerHolder.
 */
public final class TrackingItem {
    public final PoolingContainerListener listener;

    public TrackingItem(PoolingContainerListener listener) {
        this.listener = listener;
    }
}
