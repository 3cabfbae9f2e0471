/*
 * Holds the composable lambda that wraps ComparePromptContent in one static field, built once when
 * the class loads, under a fixed group key with tracking turned off.
 */
package app.subscribe.ui;

import lambdas.ComposableLambdaFactory;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComparePromptComposables {
    public static final ComposableLambdaImpl compareRowContent;

    static {
        ComparePromptContent comparePromptContent = ComparePromptContent.INSTANCE;
        Object factory = ComposableLambdaFactory.INSTANCE;
        compareRowContent = new ComposableLambdaImpl(-1738919510, false, comparePromptContent);
    }
}
