/*
 * Every factory method, whatever its name or argument order, ends in
 * ComposableLambdaKt.composableLambda with tracking on, so the overloads differ only in signature.
 * INSTANCE, lock and singleton are the same Object, so synchronizing on or comparing any one of
 * them is the same as using the others.
 */
package lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Wraps a composable body in a tracked composable lambda kept in the composition under a fixed
 * key, through the Compose runtime's ComposableLambdaKt. The static fields are the shared key
 * object callers read before building a lambda.
 */
public final class ComposableLambdaFactory {
    public static final Object INSTANCE = new Object();
    public static final Object lock = INSTANCE;
    public static final Object singleton = INSTANCE;

    private ComposableLambdaFactory() {
    }

    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        // The true argument turns tracking on, so the lambda records the scopes that call it and
        // recomposes them when block changes.
        return ComposableLambdaKt.composableLambda(composer, key, true, block);
    }

    public static ComposableLambda remember(int key, Object block, Composer composer) {
        return composableLambda(key, block, composer);
    }

    public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        return composableLambda(key, block, composer);
    }

    public static ComposableLambda create(int key, Object block, Composer composer) {
        return composableLambda(key, block, composer);
    }

    public static ComposableLambda create(Composer composer, int key, Object block) {
        return composableLambda(key, block, composer);
    }
}
