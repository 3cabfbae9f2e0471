package app.ui.list;

/**
 * Keeps one composable lambda for the race-info button content so it is created only once.
 */
public abstract class ComposeHolder {
    public static final h2.a composable;

    static {
        RaceInfoButtonContent content = RaceInfoButtonContent.INSTANCE;
        Object marker = h2.b_2.a;
        // The number is the composable's fixed key; changing it changes composition identity.
        composable = new h2.a(1854584844, content, false);
    }
}
