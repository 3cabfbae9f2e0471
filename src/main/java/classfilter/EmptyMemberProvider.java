/*
 * Implements the member-provider and filter contracts with no content: every collection query
 * returns the shared empty list, and isVisible accepts every member. NONE, ALL and SHARED are
 * three separate instances that behave identically, so they differ by identity but never by
 * results.
 */
package classfilter;

import java.util.Collection;

import kotlin.collections.EmptyList;

import kotlin.reflect.jvm.internal.impl.name.Name;

import checks.Intrinsics;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.MemberDescriptor;

public final class EmptyMemberProvider implements ClassMemberProvider, MemberFilter, MemberProvider {
    public static final EmptyMemberProvider NONE;
    public static final EmptyMemberProvider ALL;
    public static final EmptyMemberProvider SHARED;

    static {
        NONE = new EmptyMemberProvider();
        ALL = new EmptyMemberProvider();
        SHARED = new EmptyMemberProvider();
    }

    @Override // classfilter.ClassMemberProvider
    public Collection getConstructors(ClassDescriptor classDescriptor) {
        Intrinsics.checkNotNullParameter("classDescriptor", classDescriptor);
        return EmptyList.INSTANCE;
    }

    @Override // classfilter.ClassMemberProvider
    public Collection getNestedClasses(ClassDescriptor classDescriptor) {
        Intrinsics.checkNotNullParameter("classDescriptor", classDescriptor);
        return EmptyList.INSTANCE;
    }

    /**
     * Every member counts as visible; memberDescriptor is never read and may be null.
     */
    @Override // classfilter.MemberFilter
    public boolean isVisible(ClassDescriptor classDescriptor, MemberDescriptor memberDescriptor) {
        Intrinsics.checkNotNullParameter("classDescriptor", classDescriptor);
        return true;
    }

    /**
     * Unlike the other queries, this one skips the null check and returns the empty list even for
     * a null descriptor.
     */
    @Override // classfilter.ClassMemberProvider
    public Collection getCompanionObjects(ClassDescriptor classDescriptor) {
        return EmptyList.INSTANCE;
    }

    /**
     * Both arguments must be non-null, though neither affects the empty result.
     */
    @Override // classfilter.ClassMemberProvider
    public Collection getFunctions(Name name, ClassDescriptor classDescriptor) {
        Intrinsics.checkNotNullParameter("name", name);
        Intrinsics.checkNotNullParameter("classDescriptor", classDescriptor);
        return EmptyList.INSTANCE;
    }
}
