/*
 * Built from an ImmutableConfig, it wraps the configured delivery once at construction and makes
 * fresh delivery parameters for each payload on request.
 */
package config;

import androidx.camera.core.impl.k1_2;

import com.bugsnag.android.a0_2;
import com.bugsnag.android.w0_2;
import com.bugsnag.android.internal.ImmutableConfig;

/**
 * The part of Bugsnag's configuration that error delivery reads: the delivery to send with and the
 * endpoint and headers of each report.
 */
public final class DeliveryConfig {
    public final ImmutableConfig config;
    /** The delivery, as an a0_2. */
    public final Object delivery;

    public DeliveryConfig(ImmutableConfig config) {
        this.config = config;
        this.delivery = a0_2.of(config.getDelivery());
    }

    public k1_2 getDeliveryParams(w0_2 payload) {
        // Reads the payload's inner payload field, so a null payload throws.
        return new k1_2(config.getErrorApiDeliveryParams(payload.payload));
    }
}
