/*
 * A standalone rule with its own message instead of a wrapped library check. It holds no state, so
 * one instance is shared.
 */
package app.rules;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.builtins.ReflectionTypes;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.TypeUtils;
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt;

/**
 * The second value parameter of a property delegate's operator must accept a KProperty<*>.
 */
public final class DiffCallback implements AuthRepository2 {
    public static final DiffCallback INSTANCE = new DiffCallback();

    private DiffCallback() {
    }

    @Override
    public String getDescription() {
        return "second parameter must be of type KProperty<*> or its supertype";
    }

    @Override
    public boolean check(FunctionDescriptor functionDescriptor) {
        List<ValueParameterDescriptor> parameters = functionDescriptor.getValueParameters();
        // With fewer than two parameters there is no second one to test, so the rule fails instead
        // of throwing.
        if (parameters.size() < 2) {
            return false;
        }
        ValueParameterDescriptor secondParameter = parameters.get(1);
        // KProperty<*> is built from the module that the parameter belongs to. When that module
        // cannot supply it, the rule fails.
        KotlinType kPropertyType = ReflectionTypes.Companion.createKPropertyStarType(DescriptorUtilsKt.getModule(secondParameter));
        if (kPropertyType == null) {
            return false;
        }
        // Passes when KProperty<*> fits the declared type with its nullable mark dropped. So
        // KProperty<*>?, KProperty<*> and Any? all pass, while a narrower type such as
        // KProperty1<*, *> fails.
        return TypeUtilsKt.isSubtypeOf(kPropertyType, TypeUtils.makeNotNullable(secondParameter.getType()));
    }

    @Override
    public String invoke(FunctionDescriptor functionDescriptor) {
        return check(functionDescriptor) ? null : getDescription();
    }
}
