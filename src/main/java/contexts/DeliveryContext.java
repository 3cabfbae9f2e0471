/*
 * Static factory only: the private constructor blocks instances, and each builder() call returns a
 * new DeliveryContextBuilder.
 */
package contexts;

import builders.DeliveryContextBuilder;

/**
 * Entry point for building transport contexts.
 */
public final class DeliveryContext {
    private DeliveryContext() {
    }

    public static DeliveryContextBuilder builder() {
        return new DeliveryContextBuilder();
    }
}
