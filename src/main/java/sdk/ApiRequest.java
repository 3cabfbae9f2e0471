/*
 * Re-exports the Graph request log tag as a constant for log calls.
 */
package sdk;

import com.facebook.GraphRequest;

/**
 * Log tag of Graph API requests.
 */
public final class ApiRequest {
    public static final String TAG = GraphRequest.TAG;

    private ApiRequest() {
    }
}
