/*
 * Adapts the single abstract method f to Kotlin's Function3, so a Java lambda or class that
 * implements f can go where Kotlin expects a three-argument function.
 */
package cm;

import kotlin.jvm.functions.Function3;

/**
 * A composable block with a receiver, called as (receiver scope, composer, changed flags); f is
 * its body, and invoke lets it go wherever a three-argument function is expected.
 */
public interface o_2 extends Function3<Object, Object, Object, Object> {
    Object f(Object receiver, Object composer, Object changed);

    @Override
    default Object invoke(Object receiver, Object composer, Object changed) {
        return f(receiver, composer, changed);
    }
}
