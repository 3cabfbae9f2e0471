/*
 * Coroutine body that saves an AppUser through the repository's AppUserManager and Application. It
 * wraps the user and $onSuccess in one handler and $onFailure in a ChannelResultHandler, builds a
 * SaveAppUserCoroutine from these, and hands it with GlobalScope and the default dispatcher to
 * e_2.Z while holding the manager's lock.
 */
package app.channel;

import android.app.Application;

import app.chat.model.AppUser;

import app.chat.sync.AppUserManager;
import app.chat.sync.SaveAppUserCoroutine;

import com.google.android.gms.measurement.internal.p0_2;

import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Dispatchers;

import coroutines.ArityLambdaImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class UpdateAppUser extends ArityLambdaImpl implements Function2 {
    public final Function1 $onFailure;
    public final Function1 $onSuccess;
    public final AppUser $user;
    public final CloseChannelRepository $word;

    public UpdateAppUser(CloseChannelRepository wordVar, AppUser appUser, Function1 valueCallback, Function1 valueCallback2, Continuation continuation) {
        super(2, continuation);
        this.$word = wordVar;
        this.$user = appUser;
        this.$onSuccess = valueCallback;
        this.$onFailure = valueCallback2;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new UpdateAppUser(this.$word, this.$user, this.$onSuccess, this.$onFailure, completion);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((UpdateAppUser) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        p0_2.Q0(result);
        AppUser appUser = this.$user;
        // Built from the user, the int 17 and $onSuccess, and passed to SaveAppUserCoroutine right
        // after the Application.
        kotlin.reflect.jvm.internal.impl.builtins.jvm.n_2 onSaved = new kotlin.reflect.jvm.internal.impl.builtins.jvm.n_2(appUser, 17, this.$onSuccess);
        CloseChannelRepository word = this.$word;
        ChannelResultHandler onError = new ChannelResultHandler(word, this.$onFailure, 3);
        AppUserManager appUserManager = word.getAuthRepository();
        Application application = word.getApplication();
        // Synchronizing on the manager keeps this hand-off from interleaving with other code that
        // locks the same AppUserManager.
        synchronized (appUserManager) {
            com.bumptech.glide.e_2.Z(GlobalScope.INSTANCE, Dispatchers.getDefault(), null, new SaveAppUserCoroutine(appUserManager, appUser, application, onSaved, onError, null), 2);
        }
        // Unit is returned and the value from e_2.Z is discarded, so the save outcome is not part
        // of this result.
        return Unit.INSTANCE;
    }
}
