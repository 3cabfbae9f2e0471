/*
 * The extra check for the equals operator, run alongside a group's common checks. It returns a
 * message instead of a boolean, so the caller can report the reason directly. It holds no state,
 * so one instance is shared.
 */
package app.rules;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;

/**
 * The extra check of the equals operator: it must be Any's equals or override it. Gives null when
 * it passes, else what is wrong.
 */
public final class ButtonActionSwitchMap implements Function1<FunctionDescriptor, String> {
    public static final ButtonActionSwitchMap INSTANCE = new ButtonActionSwitchMap();

    private ButtonActionSwitchMap() {
    }

    private static boolean isAny(DeclarationDescriptor descriptor) {
        return descriptor instanceof ClassDescriptor && KotlinBuiltIns.isAny((ClassDescriptor) descriptor);
    }

    @Override
    public String invoke(FunctionDescriptor functionDescriptor) {
        // Passes at once when the function is declared in Any itself. Otherwise each directly
        // overridden function is tested for being declared in Any. A class that overrides equals
        // passes this way, while an extension equals, which overrides nothing, gets the message.
        boolean overridesAny = isAny(functionDescriptor.getContainingDeclaration());
        if (!overridesAny) {
            for (CallableDescriptor overridden : functionDescriptor.getOverriddenDescriptors()) {
                if (isAny(overridden.getContainingDeclaration())) {
                    overridesAny = true;
                    break;
                }
            }
        }
        return overridesAny ? null : "must override ''equals()'' in Any";
    }
}
