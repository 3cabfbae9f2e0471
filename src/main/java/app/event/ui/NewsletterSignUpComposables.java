package app.event.ui;

public abstract class NewsletterSignUpComposables {
    public static final h2.a composable;

    static {
        NewsletterSignUpContent content = NewsletterSignUpContent.INSTANCE;
        Object lambdaKey = h2.b_2.a;
        // The key 1293998407 must stay stable so the lambda keeps its identity across
        // recompositions.
        composable = new h2.a(1293998407, content, false);
    }
}
