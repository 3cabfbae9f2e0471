/*
 * Records an analytics event for a fetch of chat messages. It looks up the chat by id, then the
 * chat's show. It fills a JsonOptions with show and chat data, the fetch trigger, the fallback
 * flag and the message count, and logs the event GET_CHAT_MESSAGES_CALL. invoke() creates a copy
 * bound to the continuation and runs the body once without suspending. If either lookup finds
 * nothing, the task logs nothing and still returns Unit.
 */
package app.chat.sync;

import android.os.Bundle;

import com.garnoro.close.model.transfer.AllChatMessages;

import app.analytics2.AnalyticsTracker;
import app.analytics2.PhoneParamsBuilder;
import app.chat.model.Chat;
import app.chat.model.Show;
import coroutines.ArityLambdaImpl;
import kotlin.jvm.functions.Function2;
import e.ChatMessageTypeKey;
import fetch.FetchTrigger;
import runtime.Checks;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import app.tracking.JsonOptions;
import kotlin.coroutines.Continuation;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SendMessagesTask extends ArityLambdaImpl implements Function2 {
    public final ChatMessageManager service;
    public final boolean fallback;
    public final long chatId;
    public final FetchTrigger trigger;
    public final AllChatMessages messages;

    public SendMessagesTask(ChatMessageManager service, long chatId, AllChatMessages messages, FetchTrigger trigger, boolean fallback, Continuation continuation) {
        super(2, continuation);
        this.service = service;
        this.chatId = chatId;
        this.messages = messages;
        this.trigger = trigger;
        this.fallback = fallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SendMessagesTask(this.service, this.chatId, this.messages, this.trigger, this.fallback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SendMessagesTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.gms.measurement.internal.p0_2.Q0(obj);
        ChatMessageManager chatMessageManager = this.service;
        // A missing chat stops the task here with no event. The show is found through the chat's
        // showId, so the chat lookup must come first.
        Chat chat = chatMessageManager.chatService.chatDao.findById(this.chatId);
        if (chat != null) {
            Show show = chatMessageManager.showService.showDao.findById(chat.showId);
            if (show != null) {
                // The count comes from the fetched messages object, not from what is stored
                // locally.
                int totalSize = this.messages.getTotalSize();
                AnalyticsTracker analyticsTracker = chatMessageManager.tracker;
                FetchTrigger sendTrigger = this.trigger;
                // The trigger is checked here, just before its value is read for the event.
                Checks.requireParam("trigger", sendTrigger);
                JsonOptions options = new JsonOptions(14);
                SimpleDateFormat dateFormat = PhoneParamsBuilder.DATE_FORMAT;
                com.google.android.gms.measurement.internal.p0_2.c(options, show);
                com.google.android.gms.measurement.internal.p0_2.b(options, chat);
                // The trigger's value is stored under two key arguments. Below, the fallback flag
                // is recorded both as a label (fallback true gives "fallback-true") and as a
                // Bundle boolean.
                options.put("trigger", "trigger", sendTrigger.value);
                ((ArrayList) options.labels).add("fallback-" + this.fallback);
                ((Bundle) options.bundle).putBoolean("fallback", this.fallback);
                // The count is passed with a camel-case key and a snake-case key. For example, a
                // total of 25 messages is recorded as 25 under both names.
                options.putInt(totalSize, "numberOfMessages", "number_of_messages");
                // Exactly one event is logged per run, and only when both the chat and its show
                // were found.
                analyticsTracker.logEvent(ChatMessageTypeKey.GET_CHAT_MESSAGES_CALL, options);
            }
        }
        return Unit.INSTANCE;
    }
}
