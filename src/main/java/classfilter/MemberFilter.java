/*
 * Single-method predicate that decides whether a member of a given class is visible.
 */
package classfilter;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.MemberDescriptor;

public interface MemberFilter {
    boolean isVisible(ClassDescriptor classDescriptor, MemberDescriptor memberDescriptor);
}
