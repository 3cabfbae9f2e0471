/*
 * Holds one DeliveryParams by a final reference; the object itself is shared, not copied.
 */
package androidx.camera.core.impl;

import com.bugsnag.android.DeliveryParams;

/**
 * Where and with which headers an error report is sent, under a shrunk name.
 */
public final class k1_2 {
    public final DeliveryParams params;

    public k1_2(DeliveryParams params) {
        this.params = params;
    }
}
