/*
 * Static wrappers over the SDK's Utility and Validate, so the report and filter code calls one
 * local class.
 */
package sdkinternal;

import com.facebook.internal.Utility;
import com.facebook.internal.Validate;

import java.util.HashSet;

import org.json.JSONArray;

import sdk.RequestBatch;

/**
 * Helpers of the Facebook SDK's Utility and Validate, as the report and filter code calls them.
 */
public final class SdkUtility {
    private SdkUtility() {
    }

    /** The strings of the array as a set; null when the array is null. */
    public static HashSet<String> toStringSet(JSONArray array) {
        return Utility.convertJSONArrayToHashSet(array);
    }

    public static boolean isDataProcessingRestricted() {
        // Reads the SDK's current data-processing restriction on each call.
        return Utility.isDataProcessingRestricted();
    }

    /** Checks the batch before it is sent: it must hold at least one request and no null. */
    public static void attachBatch(RequestBatch batch) {
        // Throws before any network work when the batch is empty or holds a null.
        Validate.notEmptyAndContainsNoNulls(batch.requests, "requests");
    }
}
