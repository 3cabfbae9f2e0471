/*
 * A no-argument callback whose id, set at construction, picks what to run with the two captured
 * values. Every handled case returns Unit, and any other id throws IllegalArgumentException when
 * invoked. The casts tie each id to its value types: 14 needs an AppState and a module list, 16
 * needs an AppUserManager and an optional Function0, and 17 needs any value and a Function1.
 */
package kotlin.reflect.jvm.internal.impl.builtins.jvm;

import app.core2.AppState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A no-argument callback for several call sites; id chooses the body, first and second hold the
 * captured values. Id 14 loads the given modules into the app's Koin container (timed by
 * LambdaWrapper's start-up branch); id 16 records that the server took the device parameters; id 17 hands the saved user to the
 * success callback.
 */
public final class n_2 implements Function0 {
    public final Object first;
    public final int id;
    public final Object second;

    public n_2(Object first, int id, Object second) {
        this.first = first;
        this.id = id;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 14:
                AppState appState = (AppState) this.first;
                // The cast fails with ClassCastException if second is not a List.
                appState.store.loadModules((List) this.second, appState.ready, false);
                return Unit.INSTANCE;
            case 16: {
                // The server took the device parameters (AppUserManager.updateDeviceParameters): the
                // cached user's change flag is cleared and stored, then the saved listener runs.
                app.chat.sync.AppUserManager appUserManager = (app.chat.sync.AppUserManager) this.first;
                // Read once, so the thread saves this object even if the cached user is replaced
                // first; with no cached user nothing is saved, but the listener still runs.
                app.chat.model.AppUser appUser = appUserManager.cachedAppUser;
                if (appUser != null) {
                    appUser.changedSecond = false;
                    new Thread(() -> appUserManager.appUserDao.saveAppUser(appUser)).start();
                }
                // The listener runs at once on this thread, without waiting for the background
                // save.
                if (this.second != null) {
                    ((Function0) this.second).invoke();
                }
                return Unit.INSTANCE;
            }
            case 17:
                ((Function1) this.second).invoke(this.first);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("Unknown callback id " + this.id);
        }
    }
}
