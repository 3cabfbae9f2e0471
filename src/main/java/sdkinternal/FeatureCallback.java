/*
 * Adapts the SDK's callback: implementers supply only setFeatureEnabled, and the default
 * onCompleted forwards the SDK's answer unchanged.
 */
package sdkinternal;

import com.facebook.internal.FeatureManager;

/**
 * A feature-flag callback: the Facebook SDK's FeatureManager reports whether a feature is on, and
 * the answer is handed to setFeatureEnabled.
 */
public interface FeatureCallback extends FeatureManager.Callback {
    void setFeatureEnabled(boolean enabled);

    @Override
    default void onCompleted(boolean enabled) {
        setFeatureEnabled(enabled);
    }
}
