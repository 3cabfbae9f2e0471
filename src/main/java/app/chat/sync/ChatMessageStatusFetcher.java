/*
 * Asks smartAccessApiFacade for the status of one chat, as a coroutine body that holds a chat row
 * id plus success and failure callbacks. invokeSuspend reads the cached app user, the chat by row
 * id and that chat's show. Only when all three exist and the user has a time zone does it send the
 * request, handing the success path to a SmartAccessCallback that wraps the given callback. create
 * and invoke copy the captured values into a fresh instance and run it.
 */
package app.chat.sync;

import com.garnoro.close.utils.LogForCrashlyticsException;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.chat.model.AppUser;
import app.chat.model.Chat;
import app.chat.model.Show;
import app.ui.scroll.ChatConstants;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import coroutines.ArityLambdaImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ChatMessageStatusFetcher extends ArityLambdaImpl implements Function2 {
    public final Function0 $callback;
    public final Function1 $failureCallback;
    public final long $rowId;
    public final ChatServices service;

    public ChatMessageStatusFetcher(long j, ChatServices chatServices, Continuation continuation, Function0 noArgFunction, Function1 valueCallback) {
        super(2, continuation);
        this.service = chatServices;
        this.$rowId = j;
        this.$failureCallback = valueCallback;
        this.$callback = noArgFunction;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The constructor takes the no-argument callback before the failure callback, so this
        // argument order must match it to rebuild an identical instance on the new continuation.
        return new ChatMessageStatusFetcher(this.$rowId, this.service, continuation, this.$callback, this.$failureCallback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ChatMessageStatusFetcher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.gms.measurement.internal.p0_2.Q0(obj);
        ChatServices chatServices = this.service;
        AppUser appUser = chatServices.appUserService.cachedAppUser;
        Chat chat = chatServices.chatService.chatDao.findById(this.$rowId);
        // A missing chat, user or show ends the call without contacting the server and without
        // invoking either callback.
        if (chat != null) {
            long j = chat.showId;
            Show show = chatServices.showService.showDao.findById(j);
            if (appUser != null && show != null) {
                String timeZone = appUser.timeZone;
                String publicId = show.publicId;
                String publicId2 = chat.publicId;
                // The time zone, the show's publicId and the chat's publicId are all needed for
                // the request. When the time zone is null the request is skipped and neither
                // callback runs.
                if (timeZone != null) {
                    SmartAccessCallback wsResponseSmartAccessCallback = new SmartAccessCallback(chatServices, chat, this.$callback, 1);
                    Function1 valueCallback = this.$failureCallback;
                    chatServices.smartAccessApiFacade.getStatus(timeZone, publicId, publicId2, wsResponseSmartAccessCallback, valueCallback);
                } else {
                    new LogForCrashlyticsException("getStatus clus does not exists", null);
                    int i = ChatConstants.LOG_LEVEL;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
