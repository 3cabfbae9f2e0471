/*
 * Holds one ComposableLambdaImpl, created once in the static initializer, that wraps the
 * ProgressIndicatorContent singleton so every caller shares the same instance.
 */
package app.event.ui;

public abstract class ProgressIndicatorComposables {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl composable;

    static {
        ProgressIndicatorContent content = ProgressIndicatorContent.INSTANCE;
        Object lambdaKey = lambdas.ComposableLambdaFactory.INSTANCE;
        composable = new androidx.compose.runtime.internal.ComposableLambdaImpl(192893531, false, content);
    }
}
