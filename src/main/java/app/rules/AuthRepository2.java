package app.rules;

import kotlin.reflect.jvm.internal.impl.util.Check;

/**
 * One check an operator function's declaration has to pass (see PropertyRules).
 */
public interface AuthRepository2 extends Check {
}
