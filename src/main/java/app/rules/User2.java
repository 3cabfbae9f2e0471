/*
 * An operator rule that wraps the NoValueParameters check. It holds no state, so one shared
 * instance serves every use.
 */
package app.rules;

/**
 * The function must have no value parameters.
 */
public final class User2 extends DelegatingRule {
    public static final User2 INSTANCE = new User2();

    private User2() {
        super(kotlin.reflect.jvm.internal.impl.util.ValueParameterCountCheck.NoValueParameters.INSTANCE);
    }
}
