package app.event.ui;

public abstract class ProgressIndicatorComposables {
    public static final h2.a composable;

    static {
        ProgressIndicatorContent content = ProgressIndicatorContent.INSTANCE;
        Object lambdaKey = h2.b_2.a;
        // The key 192893531 must stay stable so the lambda keeps its identity.
        composable = new h2.a(192893531, content, false);
    }
}
