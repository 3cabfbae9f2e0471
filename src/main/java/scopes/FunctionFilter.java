/*
 * A stateless singleton cast function that does no filtering. It casts each element to
 * CallableDescriptor and throws ClassCastException for anything else.
 */
package scopes;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;

/**
 * Reads each contributed function as the callable that FinishedState groups by overriding.
 */
public final class FunctionFilter implements Function1<Object, CallableDescriptor> {
    public static final FunctionFilter INSTANCE = new FunctionFilter();

    @Override // kotlin.jvm.functions.Function1
    public final CallableDescriptor invoke(Object descriptor) {
        return (CallableDescriptor) descriptor;
    }
}
