/*
 * Holds the composable lambda that wraps ContinueToCheckoutButtonContent in one static field,
 * built once when the class loads, under a fixed group key with tracking turned off.
 */
package app.subscribe.ui;

import lambdas.ComposableLambdaFactory;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ContinueToCheckoutComposables {
    public static final ComposableLambdaImpl continueButtonContent;

    static {
        ContinueToCheckoutButtonContent continueToCheckoutButtonContent = ContinueToCheckoutButtonContent.INSTANCE;
        Object factory = ComposableLambdaFactory.INSTANCE;
        continueButtonContent = new ComposableLambdaImpl(398354892, false, continueToCheckoutButtonContent);
    }
}
