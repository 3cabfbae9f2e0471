/*
 * Wraps two Kotlin standard-library helpers as static methods with Java-friendly argument order.
 */
package runtime;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runtime helpers of compiled Kotlin in the form this code calls them: a null check taking the
 * name first, and the capacity a hash map needs for an expected number of entries.
 */
public final class RuntimeUtils {
    private RuntimeUtils() {
    }

    /** Throws what Kotlin throws for a null non-null parameter called name. */
    public static void checkNotNull(String name, Object value) {
        // The arguments are swapped into the order Intrinsics expects; a non-null value returns
        // without effect.
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** The initial capacity that holds expectedSize entries without rehashing. */
    public static int mapCapacity(int expectedSize) {
        // Uses the standard library's own calculation, which leaves headroom for HashMap's load
        // factor so that expectedSize insertions don't force a resize.
        return MapsKt.mapCapacity(expectedSize);
    }
}
