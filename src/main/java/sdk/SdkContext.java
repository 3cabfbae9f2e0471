/*
 * Static reads of FacebookSdk's app id and executor, fetched on each call, plus a singleton
 * instance for callers that need an object.
 */
package sdk;

import com.facebook.FacebookSdk;

import java.util.concurrent.Executor;

/**
 * The Facebook SDK's app id and background executor.
 */
public final class SdkContext {
    public static final SdkContext INSTANCE = new SdkContext();

    private SdkContext() {
    }

    public static String getApplicationId() {
        return FacebookSdk.getApplicationId();
    }

    public static Executor getExecutor() {
        return FacebookSdk.getExecutor();
    }
}
