/*
 * A singleton with no state: invoke only casts each element to CallableDescriptor. Nothing is
 * filtered out, and any other type throws ClassCastException.
 */
package scopes;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;

/**
 * Reads each contributed variable as the callable that FinishedState groups by overriding.
 */
public final class VariableFilter implements Function1<Object, CallableDescriptor> {
    public static final VariableFilter INSTANCE = new VariableFilter();

    @Override // kotlin.jvm.functions.Function1
    public final CallableDescriptor invoke(Object descriptor) {
        return (CallableDescriptor) descriptor;
    }
}
