/*
 * Builds the SDK batch once from the given requests; RequestTask and SdkUtility.attachBatch read
 * it through the requests field.
 */
package sdk;

import com.facebook.GraphRequest;
import com.facebook.GraphRequestBatch;

import java.util.Collection;

/**
 * Graph API requests sent together in one call.
 */
public final class RequestBatch {
    public final GraphRequestBatch requests;

    public RequestBatch(Collection<GraphRequest> requests) {
        this.requests = new GraphRequestBatch(requests);
    }
}
