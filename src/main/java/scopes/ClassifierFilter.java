/*
 * A stateless singleton function that filters nothing. It only casts each element to
 * CallableDescriptor, and any other object throws ClassCastException.
 */
package scopes;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;

/**
 * Reads each descriptor FinishedState groups by overriding as a callable.
 */
public final class ClassifierFilter implements Function1<Object, CallableDescriptor> {
    public static final ClassifierFilter INSTANCE = new ClassifierFilter();

    @Override // kotlin.jvm.functions.Function1
    public final CallableDescriptor invoke(Object descriptor) {
        return (CallableDescriptor) descriptor;
    }
}
