/*
 * The base for rules that only wrap a library Check. getDescription and check pass straight
 * through to the wrapped Check. invoke turns the boolean into the null-or-message form that the
 * rule groups use.
 */
package app.rules;

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.util.Check;

/**
 * A rule that is one of the operator checks of the reflection library: it describes and checks a
 * function as that check does.
 */
public abstract class DelegatingRule implements AuthRepository2 {
    /**
     * Set by each subclass's constructor and never reassigned.
     */
    public final Check delegate;

    protected DelegatingRule(Check delegate) {
        this.delegate = delegate;
    }

    @Override
    public String getDescription() {
        return this.delegate.getDescription();
    }

    @Override
    public boolean check(FunctionDescriptor functionDescriptor) {
        return this.delegate.check(functionDescriptor);
    }

    /** Null when the function passes, otherwise the description of what it must be. */
    @Override
    public String invoke(FunctionDescriptor functionDescriptor) {
        return check(functionDescriptor) ? null : getDescription();
    }
}
