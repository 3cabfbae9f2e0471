/*
 * Answers one nullability question by delegating to TypeUtils.isNullableType on the given
 * KotlinType.
 */
package kotlin.reflect.jvm.internal.impl.types;

/** Type checks under a shrunk name. */
public final class m1_2 {
    private m1_2() {
    }

    /** Whether type accepts null. */
    public static boolean f(KotlinType type) {
        return TypeUtils.isNullableType(type);
    }
}
