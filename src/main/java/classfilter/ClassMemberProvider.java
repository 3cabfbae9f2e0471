/*
 * Contract that supplies a class's companion objects, constructors, functions with a given name
 * and nested classes, each looked up by ClassDescriptor and returned as a Collection.
 */
package classfilter;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.name.Name;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

public interface ClassMemberProvider {
    Collection getCompanionObjects(ClassDescriptor classDescriptor);

    Collection getConstructors(ClassDescriptor classDescriptor);

    Collection getFunctions(Name name, ClassDescriptor classDescriptor);

    Collection getNestedClasses(ClassDescriptor classDescriptor);
}
