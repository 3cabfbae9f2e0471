package app.participants;

/**
 * Wraps another no-argument callback and runs it; kind only changes the parameter name used in the
 * null check.
 */
public final class ClickRunnable implements functions.NoArgFunction {
    public final int kind;
    public final functions.NoArgFunction onClick;

    public ClickRunnable(functions.NoArgFunction onClick, int kind) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public final Object run() {
        lang.Unit unit = lang.Unit.INSTANCE;
        int kind = this.kind;
        functions.NoArgFunction noArgFunction = this.onClick;
        switch (kind) {
            case 0:
                intrinsics.Intrinsics.checkNotNullParameter("$onClick", noArgFunction);
                noArgFunction.run();
                return unit;
            case 1:
                intrinsics.Intrinsics.checkNotNullParameter("$onClick", noArgFunction);
                noArgFunction.run();
                return unit;
            case 2:
                intrinsics.Intrinsics.checkNotNullParameter("$onDismiss", noArgFunction);
                noArgFunction.run();
                return unit;
            case 3:
                intrinsics.Intrinsics.checkNotNullParameter("$onCloseMessagesClicked", noArgFunction);
                noArgFunction.run();
                return unit;
            case 4:
                intrinsics.Intrinsics.checkNotNullParameter("$onFavouritesClick", noArgFunction);
                noArgFunction.run();
                return unit;
            case 5:
                intrinsics.Intrinsics.checkNotNullParameter("$onNotificationsClick", noArgFunction);
                noArgFunction.run();
                return unit;
            default:
                intrinsics.Intrinsics.checkNotNullParameter("$onClick", noArgFunction);
                noArgFunction.run();
                return unit;
        }
    }
}
