package app.chat.sync;

import android.content.Context;

import kotlin.ResultKt;

import app.chat.model.AppUser;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import coroutines.ArityLambdaImpl;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SaveAppUserCoroutine extends ArityLambdaImpl implements Function2 {
    public final AppUserManager appUserManager;
    public final AppUser appUser;
    public final Context context;
    public final Function0 onSuccess;
    public final Function1 callback;

    public SaveAppUserCoroutine(AppUserManager appUserService, AppUser appUser, Context context, Function0 noArgFunction, Function1 valueCallback, Continuation continuation) {
        super(2, continuation);
        this.appUserManager = appUserService;
        this.appUser = appUser;
        this.context = context;
        this.onSuccess = noArgFunction;
        this.callback = valueCallback;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SaveAppUserCoroutine(this.appUserManager, this.appUser, this.context, this.onSuccess, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        SaveAppUserCoroutine saveAppUserCoroutine = (SaveAppUserCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        saveAppUserCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        AppUserManager appUserManager = this.appUserManager;
        // The cache is assigned only after the save and token calls return. If either throws, the
        // previous cached user stays in place and the device update is skipped.
        appUserManager.appUserDao.saveAppUser(this.appUser);
        appUserManager.saveApiToken(this.appUser);
        appUserManager.cachedAppUser = this.appUser;
        appUserManager.updateDeviceParameters(this.context, this.onSuccess, this.callback);
        return Unit.INSTANCE;
    }
}
