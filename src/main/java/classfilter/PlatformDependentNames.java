/*
 * Holds the fully qualified annotation name that PlatformDependencyFilter checks for.
 */
package classfilter;

import kotlin.reflect.jvm.internal.impl.name.FqName;

public abstract class PlatformDependentNames {
    public static final FqName PLATFORM_DEPENDENT_FQ_NAME = new FqName("kotlin.internal.PlatformDependent");
}
