/*
 * An operator rule that wraps the ReturnsInt check. It holds no state, so one shared instance
 * serves every use.
 */
package app.rules;

/**
 * The function must return Int.
 */
public final class AnswerOption extends DelegatingRule {
    public static final AnswerOption INSTANCE = new AnswerOption();

    private AnswerOption() {
        super(kotlin.reflect.jvm.internal.impl.util.ReturnsCheck.ReturnsInt.INSTANCE);
    }
}
