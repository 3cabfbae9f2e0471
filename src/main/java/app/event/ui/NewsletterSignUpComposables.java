/*
 * Holds one ComposableLambdaImpl, created once in the static initializer, that wraps the
 * NewsletterSignUpContent singleton so every caller shares the same instance.
 */
package app.event.ui;

public abstract class NewsletterSignUpComposables {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl composable;

    static {
        NewsletterSignUpContent content = NewsletterSignUpContent.INSTANCE;
        Object lambdaKey = lambdas.ComposableLambdaFactory.INSTANCE;
        composable = new androidx.compose.runtime.internal.ComposableLambdaImpl(1293998407, false, content);
    }
}
