/*
 * An operator rule that wraps the SingleValueParameter check. It holds no state, so one shared
 * instance serves every use.
 */
package app.rules;

/**
 * The function must have a single value parameter.
 */
public final class DateRule extends DelegatingRule {
    public static final DateRule INSTANCE = new DateRule();

    private DateRule() {
        super(kotlin.reflect.jvm.internal.impl.util.ValueParameterCountCheck.SingleValueParameter.INSTANCE);
    }
}
