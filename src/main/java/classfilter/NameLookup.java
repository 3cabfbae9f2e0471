/*
 * Lookup contract over packages and names: it returns a collection for a package name, tests
 * whether a package has a member with a given name, and resolves a ClassId to a ClassDescriptor.
 */
package classfilter;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;

public interface NameLookup {
    Collection getSubclassNames(FqName packageName);
    boolean hasMemberNamed(FqName packageName, Name name);
    ClassDescriptor getClassifierDescriptor(ClassId classId);
}
