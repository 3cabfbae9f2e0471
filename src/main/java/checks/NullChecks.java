/*
 * Static forwarding methods that reorder name-first arguments into the value-first calls of
 * Kotlin's Intrinsics. They are grouped as parameter checks, platform-expression checks, !!
 * assertions, lateinit failures and equality. Within a group, the methods are interchangeable
 * names for one Intrinsics call. Only the equality methods return a value; the rest either return
 * nothing or throw.
 */
package checks;

import kotlin.jvm.internal.Intrinsics;

/**
 * The null checks Kotlin puts into compiled code, in the form this code calls them: the name or
 * expression text comes first, the checked value second. A failed check throws the same
 * exception (and message) as kotlin.jvm.internal.Intrinsics.
 */
public final class NullChecks {
    private NullChecks() {
    }

    // Parameters: value of a non-null parameter called name.

    public static void checkParameter(String name, Object value) {
        // Passes the value first, as Intrinsics expects. If the two were swapped, a non-null name
        // would pass and a null value would never be caught.
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullParameter(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameterNotNull(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void requireNonNullParameter(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void requireParameter(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNull(String name, Object value) {
        // Despite the name, the string is a parameter name, not a message. A null value fails with
        // the parameter-style message that names it.
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void requireNotNull(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    // Expressions: result of a platform call that Kotlin treats as non-null.

    public static void checkExpression(String expression, Object value) {
        // A null value throws NullPointerException whose message says the quoted expression must
        // not be null.
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionNotNull(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullExpressionValue(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkValue(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void requireNonNullValue(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void requireExpression(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    // Values asserted non-null with !!.

    public static void checkNotNull(Object value) {
        // No text is passed, so the exception cannot say what was null.
        Intrinsics.checkNotNull(value);
    }

    public static void requireNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    // lateinit properties read before assignment.

    public static void throwUninitialized(String propertyName) {
        // Always throws UninitializedPropertyAccessException naming the property. Code after the
        // call is never reached.
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedProperty(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void uninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    // == on objects.

    public static boolean areEqual(Object first, Object second) {
        // Two nulls are equal. A null first with a non-null second is false without calling
        // equals. Otherwise the first argument's equals decides.
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
