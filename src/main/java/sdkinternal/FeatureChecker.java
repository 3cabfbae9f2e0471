/*
 * A static pass-through to FeatureManager.isEnabled. INSTANCE gives callers an object, though
 * isEnabled needs none.
 */
package sdkinternal;

import com.facebook.internal.FeatureManager;

/**
 * Asks the Facebook SDK's FeatureManager whether a feature is on.
 */
public final class FeatureChecker {
    public static final FeatureChecker INSTANCE = new FeatureChecker();

    private FeatureChecker() {
    }

    public static boolean isEnabled(FeatureManager.Feature feature) {
        return FeatureManager.isEnabled(feature);
    }
}
