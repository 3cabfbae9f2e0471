/*
 * Wraps a no-argument callback together with a kind number, so one class can serve six different
 * click or dismiss handlers. invoke null-checks the callback, calls it once and returns Unit. The
 * kind only picks the parameter name reported when the callback is null, so every branch otherwise
 * behaves the same.
 */
package app.participants;

public final class ClickRunnable implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function0 onClick;

    /**
     * The callback is not checked here; a null one is reported only when invoke runs.
     */
    public ClickRunnable(kotlin.jvm.functions.Function0 onClick, int kind) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int kind = this.kind;
        kotlin.jvm.functions.Function0 noArgFunction = this.onClick;
        // Kinds 0 and 1 and any value above 5 report the onClick name. Kinds 2 to 5 name the
        // dismiss, close-messages, favourites and notifications handlers.
        switch (kind) {
            case 0:
                checks.Intrinsics.checkNotNullParameter("$onClick", noArgFunction);
                noArgFunction.invoke();
                return unit;
            case 1:
                checks.Intrinsics.checkNotNullParameter("$onClick", noArgFunction);
                noArgFunction.invoke();
                return unit;
            case 2:
                checks.Intrinsics.checkNotNullParameter("$onDismiss", noArgFunction);
                noArgFunction.invoke();
                return unit;
            case 3:
                checks.Intrinsics.checkNotNullParameter("$onCloseMessagesClicked", noArgFunction);
                noArgFunction.invoke();
                return unit;
            case 4:
                checks.Intrinsics.checkNotNullParameter("$onFavouritesClick", noArgFunction);
                noArgFunction.invoke();
                return unit;
            case 5:
                checks.Intrinsics.checkNotNullParameter("$onNotificationsClick", noArgFunction);
                noArgFunction.invoke();
                return unit;
            default:
                checks.Intrinsics.checkNotNullParameter("$onClick", noArgFunction);
                noArgFunction.invoke();
                return unit;
        }
    }
}
