/*
 * Swaps the argument order of Intrinsics' not-null checks so callers pass the description first;
 * each throws when value is null and does nothing otherwise.
 */
package kotlinsupport;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null checks, with the description first.
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkExpression(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkParameter(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
