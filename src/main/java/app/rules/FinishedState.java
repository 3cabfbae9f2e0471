/*
 * The extra check for the set operator, returning null or a message. It holds no state, so one
 * instance is shared.
 */
package app.rules;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;

/**
 * The extra check of the set operator: its last parameter, the value being set, may be neither a
 * vararg nor have a default value. Gives null when it passes, else what is wrong.
 */
public final class FinishedState implements Function1<FunctionDescriptor, String> {
    public static final FinishedState INSTANCE = new FinishedState();

    private FinishedState() {
    }

    @Override
    public String invoke(FunctionDescriptor functionDescriptor) {
        List<ValueParameterDescriptor> parameters = functionDescriptor.getValueParameters();
        // With no parameters, last stays null and fails below, instead of indexing into an empty
        // list.
        ValueParameterDescriptor last = parameters.isEmpty() ? null : parameters.get(parameters.size() - 1);
        // A default inherited from an overridden function counts too. For example, set(i: Int, v:
        // T) passes, while set(i: Int, vararg v: T) fails.
        boolean lastIsOk = last != null && !DescriptorUtilsKt.declaresOrInheritsDefaultValue(last) && last.getVarargElementType() == null;
        return lastIsOk ? null : "last parameter should not have a default value or be a vararg";
    }
}
