/*
 * Provides one shared SubscriptionItem value with no fields, whose toString label is
 * "Subscription".
 */
package app.event.list;

import app.telemetry.ViewUtils;

public final class SubscriptionItem extends ViewUtils {
    public static final SubscriptionItem INSTANCE = new SubscriptionItem();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SubscriptionItem)) {
            return false;
        }
        SubscriptionItem that = (SubscriptionItem) o;
        // Any SubscriptionItem matches, which keeps this consistent with the fixed hash constant
        // below.
        return true;
    }

    @Override
    public final int hashCode() {
        return 31670617;
    }

    @Override
    public final String toString() {
        return "Subscription";
    }
}
