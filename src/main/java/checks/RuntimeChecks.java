/*
 * Forwards name-first null checks and equality to Kotlin's Intrinsics in its value-first order. It
 * also exposes one Kotlin reflection helper that keeps only the most specific callable in each
 * overridable group.
 */
package checks;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's compiled-in null checks and equality, name or expression text first (see NullChecks).
 */
public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    public static void checkParameter(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullParameter(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkValue(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(String name, Object value) {
        // The string is taken as a parameter name, not a custom message, so a null value fails
        // with the parameter-style message.
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Keeps the most specific member of each group of descriptors that override one another, each
     * descriptor read as a callable through the given handle (Kotlin reflection's overriding utils).
     */
    public static <H> java.util.Collection<H> filter(java.util.Collection<? extends H> descriptors,
            kotlin.jvm.functions.Function1<? super H, ? extends kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor> descriptorByHandle) {
        // H is whatever handle the caller keeps, and only descriptorByHandle maps it to a
        // CallableDescriptor. The returned collection therefore holds the caller's own handles,
        // not descriptors.
        return kotlin.reflect.jvm.internal.impl.resolve.OverridingUtilsKt.selectMostSpecificInEachOverridableGroup(descriptors, descriptorByHandle);
    }
}
