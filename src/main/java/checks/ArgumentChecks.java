/*
 * Reorders a name-first call into Kotlin's value-first parameter null check.
 */
package checks;

import kotlin.jvm.internal.Intrinsics;

/**
 * The argument null check of compiled Kotlin in the form this code calls it: the parameter name
 * first, the value second. A failed check throws what kotlin.jvm.internal.Intrinsics throws.
 */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static void checkNotNullArgument(String name, Object value) {
        // Intrinsics takes the value first. With the arguments swapped, a non-null name would pass
        // and a null value would go uncaught.
        Intrinsics.checkNotNullParameter(value, name);
    }
}
