/*
 * Coroutine body that opens a URL tapped in a chat message and then records a URL_OPEN analytics
 * event. A URL with the given scheme is handled inside the chat fragment; otherwise the openInApp
 * flag chooses between PermissionUtils.openInApp and c_2.x. The event carries the show, chat,
 * message type, origin and time, the seconds since the message was sent, and the in-app flag. It
 * is sent only when the tracker, show and chat are all present. The body never suspends and
 * returns Unit.
 */
package app.chat;

import android.content.Context;
import android.os.Bundle;

import app.analytics2.AnalyticsTracker;
import app.analytics2.PhoneParamsBuilder;
import app.chat.model.Chat;
import app.chat.model.ChatMessage;
import app.chat.model.Show;
import chatstate.ChatTracker;
import app.compat.CollectionToStringFormatter;
import e.ChatMessageTypeKey;
import app.tracking.JsonOptions;
import util.PermissionUtils;

import kotlin.jvm.functions.Function2;

import com.google.android.gms.measurement.internal.p0_2;

import com.garnoro.close.ui.chat.ChatFragment;

import kotlin.text.StringsKt;

import je.d_2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class OpenMessageUrl extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatMessage $chatMessage;
    public final Context $context;
    public final boolean $openInApp;
    public final String $scheme;
    public final String $url;
    public final ChatFragment this$0;

    public OpenMessageUrl(String str, String str2, ChatFragment chatFragment, boolean z, Context context, ChatMessage chatMessage, Continuation continuation) {
        super(2, continuation);
        this.$url = str;
        this.$scheme = str2;
        this.this$0 = chatFragment;
        this.$openInApp = z;
        this.$context = context;
        this.$chatMessage = chatMessage;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each run gets a fresh instance bound to the new continuation, with the captured URL,
        // scheme, fragment, flag, context and message passed over.
        return new OpenMessageUrl(this.$url, this.$scheme, this.this$0, this.$openInApp, this.$context, this.$chatMessage, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((OpenMessageUrl) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        p0_2.Q0(result);
        String prefix = CollectionToStringFormatter.concat(new StringBuilder(), this.$scheme, "://");
        String str = this.$url;
        if (StringsKt.startsWith(str, prefix, false)) {
            ChatFragment._access$redirectDirectly(this.this$0, str);
        } else if (this.$openInApp) {
            Context context = this.$context;
            d_2.p("context", context);
            PermissionUtils.openInApp(context, str);
        } else {
            Context context2 = this.$context;
            d_2.p("context", context2);
            com.bumptech.glide.c_2.x(context2, str);
        }
        ChatTracker chatTracker = this.this$0.chatTracker;
        // If chatTracker is still null, control passes to d_2.A0 and the method ends by throwing,
        // after the URL has already been opened.
        if (chatTracker == null) {
            d_2.A0("chatTracker");
            throw null;
        }
        ChatMessage message = this.$chatMessage;
        d_2.q("chatMessage", message);
        // showChat holds the current show and chat as a Pair. Either half may be null, which skips
        // the event.
        Pair pair = (Pair) chatTracker.showChat.d();
        Show show = (Show) pair.getFirst();
        Chat chat = (Chat) pair.getSecond();
        AnalyticsTracker tracker = chatTracker.tracker;
        if (!(tracker == null || show == null || chat == null)) {
            ChatMessageTypeKey eventType = ChatMessageTypeKey.URL_OPEN;
            JsonOptions builder = new JsonOptions(14);
            SimpleDateFormat dateFormat = PhoneParamsBuilder.DATE_FORMAT;
            p0_2.c(builder, show);
            p0_2.b(builder, chat);
            builder.putString("type", "message_type", message.type.toString());
            builder.putString("origin", "message_origin", message.origin.toString());
            Date date = message.messageTime;
            p0_2.d(builder, "message", date, show.timeZone);
            // Whole seconds from the message time to now, truncated: a message sent 90,500 ms ago
            // gives 90.
            builder.putLong((new Date().getTime() - date.getTime()) / 1000, "secondsElapsed", "seconds_elapsed");
            // The flag is recorded twice: in a label such as "openUrlInApp-true" and in the bundle
            // as open_url_in_app.
            boolean z = this.$openInApp;
            ((ArrayList) builder.labels).add("openUrlInApp-" + z);
            ((Bundle) builder.bundle).putBoolean("open_url_in_app", z);
            tracker.track(eventType, builder);
        }
        return unit;
    }
}
