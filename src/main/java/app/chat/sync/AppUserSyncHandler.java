/*
 * Logs the failure under its own tag and changes no state, so retrying is left to the next sync.
 */
package app.chat.sync;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Failure callback of the app user profile upload: the user stays marked as changed, so the next
 * sync sends it again; the failure is logged.
 */
public final class AppUserSyncHandler implements Function1<Object, Unit> {
    /**
     * One shared instance, since the handler holds no state.
     */
    public static final AppUserSyncHandler instance = new AppUserSyncHandler();

    private AppUserSyncHandler() {
    }

    @Override
    public final Unit invoke(Object failure) {
        android.util.Log.w("AppUserSyncHandler", "setAppUser failed, retried on the next sync: " + failure);
        return Unit.INSTANCE;
    }
}
