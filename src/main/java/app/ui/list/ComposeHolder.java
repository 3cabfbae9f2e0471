/*
 * Builds one composable lambda when the class loads, with RaceInfoButtonContent as its body, and
 * shares it through a static field.
 */
package app.ui.list;

public abstract class ComposeHolder {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl composable;

    static {
        RaceInfoButtonContent content = RaceInfoButtonContent.INSTANCE;
        Object marker = lambdas.ComposableLambdaFactory.INSTANCE;
        composable = new androidx.compose.runtime.internal.ComposableLambdaImpl(1854584844, false, content);
    }
}
