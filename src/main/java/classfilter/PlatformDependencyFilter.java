/*
 * MemberFilter that hides any member annotated with kotlin.internal.PlatformDependent and shows
 * all others.
 */
package classfilter;

import checks.Intrinsics;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.MemberDescriptor;

public final class PlatformDependencyFilter implements MemberFilter {
    public static final PlatformDependencyFilter INSTANCE;

    static {
        INSTANCE = new PlatformDependencyFilter();
    }

    @Override
    public final boolean isVisible(ClassDescriptor classDescriptor, MemberDescriptor memberDescriptor) {
        Intrinsics.checkNotNullParameter("classDescriptor", classDescriptor);
        // memberDescriptor is used without a check, so a null member throws NullPointerException,
        // while classDescriptor gets an explicit check.
        return !memberDescriptor.getAnnotations().hasAnnotation(PlatformDependentNames.PLATFORM_DEPENDENT_FQ_NAME);
    }
}
