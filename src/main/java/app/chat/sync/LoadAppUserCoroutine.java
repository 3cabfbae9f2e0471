package app.chat.sync;

import android.content.Context;
import android.os.LocaleList;

import kotlin.ResultKt;
import com.garnoro.close.model.transfer.AppUserTransfer;

import app.chat.model.AppUser;
import text.StringSplitter;
import collections.CollectionUtils;
import util.PermissionUtils;
import checks.Intrinsics;
import coroutines.ArityLambdaImpl;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LoadAppUserCoroutine extends ArityLambdaImpl implements Function2 {
    public final AppUserManager appUserManager;
    public final AppUser appUser;
    public final Context context;

    public LoadAppUserCoroutine(AppUserManager appUserService, AppUser appUser, Context context, Continuation continuation) {
        super(2, continuation);
        this.appUserManager = appUserService;
        this.appUser = appUser;
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadAppUserCoroutine(this.appUserManager, this.appUser, this.context, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        LoadAppUserCoroutine loadAppUserCoroutine = (LoadAppUserCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        loadAppUserCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        AppUserManager appUserManager = this.appUserManager;
        appUserManager.getClass();
        // toLanguageTags joins tags with commas, so a list holding English (US) and German yields
        // "en-US,de-DE", and the split below gives two entries.
        String languageTags = LocaleList.getDefault().toLanguageTags();
        Intrinsics.checkNotNullExpressionValue("getDefault().toLanguageTags()", languageTags);
        Iterable<String> languageTagParts = StringSplitter.split(languageTags, new String[]{","}, 0, 6);
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(languageTagParts));
        for (String languageTag : languageTagParts) {
            arrayList.add(languageTag);
        }
        AppUser appUser = this.appUser;
        // This call runs before the assignment, so it receives the previous roles alongside the
        // new list.
        appUser.recordFirstChange(appUser.roles, arrayList);
        appUser.roles = arrayList;
        appUserManager.appUserDao.saveAppUser(appUser);
        appUserManager.saveApiToken(appUser);
        appUserManager.cachedAppUser = appUser;
        // An empty client key skips the whole server update; local saving above has already
        // happened.
        if (PermissionUtils.clientKey.length() > 0) {
            boolean changedFirst = appUser.changedFirst;
            if (changedFirst) {
                Number serverId = appUser.serverId;
                String displayName = appUser.displayName;
                String phone = appUser.phone;
                String locale = appUser.locale;
                List list = appUser.roles;
                // A missing serverId, displayName, phone, locale or roles list skips the server
                // call without any error. Email and lastSeenAt may be null, and a null time zone
                // is sent as an empty string.
                if (serverId != null && displayName != null && phone != null && locale != null && list != null) {
                    String timeZone = appUser.timeZone;
                    AppUserTransfer appUserTransfer = new AppUserTransfer(serverId.longValue(), displayName, appUser.lastSeenAt, appUser.email, phone, locale, list, timeZone == null ? "" : timeZone);
                    io.ktor.utils.io.jvm.javaio.b_2 callback = new io.ktor.utils.io.jvm.javaio.b_2(28, appUserManager);
                    AppUserSyncHandler eventHandler = AppUserSyncHandler.instance;
                    appUserManager.userApiFacade.setAppUser(appUserTransfer, callback, eventHandler);
                }
            }
        }
        // Reached whether or not the server call was made, and it is given no success or error
        // callbacks.
        appUserManager.updateDeviceParameters(this.context, null, null);
        return Unit.INSTANCE;
    }
}
