/*
 * A shared singleton whose one method turns a Java class into its Kotlin KClass through
 * kotlin.jvm.internal.Reflection.
 */
package kotlin.jvm.internal;

import kotlin.reflect.KClass;

/** Kotlin class lookup under a shrunk name; a is the shared instance. */
public final class z_2 {
    public static final z_2 a = new z_2();

    /** The Kotlin class of javaClass. */
    public KClass<?> b(Class<?> javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
