/*
 * Delegates to the transport runtime's mapping, and the private constructor keeps the class from
 * being instantiated.
 */
package priority;

import com.google.android.datatransport.Priority;

/**
 * Maps the stored priority number back to a Priority.
 */
public final class PriorityMapping {
    private PriorityMapping() {
    }

    public static Priority fromValue(int value) {
        return com.google.android.datatransport.runtime.util.PriorityMapping.valueOf(value);
    }
}
