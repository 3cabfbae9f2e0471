/*
 * A rule with its own message that tests every value parameter. It holds no state, so one instance
 * is shared.
 */
package app.rules;

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;

/**
 * No value parameter of the function may be a vararg or have (or inherit) a default value.
 */
public final class TimelinePresenter implements AuthRepository2 {
    public static final TimelinePresenter INSTANCE = new TimelinePresenter();

    private TimelinePresenter() {
    }

    @Override
    public String getDescription() {
        return "should not have varargs or parameters with default values";
    }

    @Override
    public boolean check(FunctionDescriptor functionDescriptor) {
        // Stops at the first parameter that has or inherits a default, or that is a vararg. A
        // function with no parameters passes. For example, f(a: Int, b: Int) passes, while
        // f(vararg a: Int) fails.
        for (ValueParameterDescriptor parameter : functionDescriptor.getValueParameters()) {
            if (DescriptorUtilsKt.declaresOrInheritsDefaultValue(parameter) || parameter.getVarargElementType() != null) {
                return false;
            }
        }
        return true;
    }

    @Override
    public String invoke(FunctionDescriptor functionDescriptor) {
        return check(functionDescriptor) ? null : getDescription();
    }
}
