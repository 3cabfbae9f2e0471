/*
 * The extra check for inc and dec, returning null or a message. It holds no state, so one instance
 * is shared.
 */
package app.rules;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt;

/**
 * The extra check of inc and dec: the function needs a receiver, and its return type must be a
 * subtype of the receiver's type. Gives null when it passes, else what is wrong.
 */
public final class IncrementRule implements Function1<FunctionDescriptor, String> {
    public static final IncrementRule INSTANCE = new IncrementRule();

    private IncrementRule() {
    }

    @Override
    public String invoke(FunctionDescriptor functionDescriptor) {
        // A member's dispatch receiver is taken first. The extension receiver is used only when
        // there is no dispatch receiver.
        ReceiverParameterDescriptor receiver = functionDescriptor.getDispatchReceiverParameter();
        if (receiver == null) {
            receiver = functionDescriptor.getExtensionReceiverParameter();
        }
        KotlinType returnType = functionDescriptor.getReturnType();
        // A missing receiver or a missing return type fails. In a class Counter, inc(): Counter
        // passes, while inc(): Any fails because Any is not a subtype of Counter.
        boolean ok = receiver != null && returnType != null && TypeUtilsKt.isSubtypeOf(returnType, receiver.getType());
        return ok ? null : "receiver must be a supertype of the return type";
    }
}
