/*
 * An operator rule that wraps the ReturnsUnit check. It holds no state, so one shared instance
 * serves every use.
 */
package app.rules;

/**
 * The function must return Unit.
 */
public final class UnitResultRule extends DelegatingRule {
    public static final UnitResultRule INSTANCE = new UnitResultRule();

    private UnitResultRule() {
        super(kotlin.reflect.jvm.internal.impl.util.ReturnsCheck.ReturnsUnit.INSTANCE);
    }
}
