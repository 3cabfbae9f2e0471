/*
 * Runs as a coroutine body that records a full-screen image view of a chat message as an analytics
 * event. It shares the view model's cached chat and show with the other callers that fill them,
 * filling each only while it is null. Nothing is tracked unless the content is a chat message and
 * the chat id, chat and show are all present. The event's options carry the show, the chat, the
 * message's type and origin, its time together with the show's time zone, and the seconds since it
 * was sent. They are then handed to track under IMAGE_FULLSCREEN_VIEW.
 */
package app.chat2;

import app.analytics2.PhoneParamsBuilder;
import app.analytics2.AnalyticsTracker;
import app.chat.model.Chat;
import app.chat.model.ChatMessage;
import app.chat.model.Show;
import app.chat.sync.ChatRepository;
import app.chat.sync.ShowRepository;
import e.ChatMessageTypeKey;
import app.tracking.JsonOptions;
import chat.content.ChatMessageContent;
import chat.content.MessageContent;
import com.google.android.gms.measurement.internal.p0_2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public final class TrackFullscreenViewAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MessageContent $result;
    public final ChatImageViewModel this$0;
    public final AnalyticsTracker $analytics;

    public TrackFullscreenViewAction(MessageContent messageContent, ChatImageViewModel chatImageViewModel, AnalyticsTracker analyticsTracker, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$result = messageContent;
        this.this$0 = chatImageViewModel;
        this.$analytics = analyticsTracker;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each start gets its own instance with the same content, view model and tracker.
        return new TrackFullscreenViewAction(this.$result, this.this$0, this.$analytics, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TrackFullscreenViewAction action = (TrackFullscreenViewAction) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The body has no suspension point, so it finishes before invoke returns Unit.
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        p0_2.Q0(obj);
        MessageContent messageContent = this.$result;
        if (messageContent instanceof ChatMessageContent) {
            Long chatId = this.this$0.chatId;
            if (chatId != null) {
                long longValue = chatId.longValue();
                ChatImageViewModel chatImageViewModel = this.this$0;
                // A chat already cached, whether here or by another caller, is reused without a
                // lookup.
                if (chatImageViewModel.chat == null) {
                    ChatRepository chatRepository = chatImageViewModel.chatService;
                    if (chatRepository == null) {
                        je.d_2.A0("chatService");
                        throw null;
                    }
                    chatImageViewModel.chat = chatRepository.chatDao.findChat(longValue);
                }
                Chat chat = this.this$0.chat;
                if (chat != null) {
                    ChatImageViewModel chatImageViewModel2 = this.this$0;
                    if (chatImageViewModel2.show == null) {
                        ShowRepository showRepository = chatImageViewModel2.showService;
                        if (showRepository == null) {
                            je.d_2.A0("showService");
                            throw null;
                        }
                        // The show comes from the chat's show id and supplies the time zone used
                        // for the message time below.
                        chatImageViewModel2.show = showRepository.showDao.findShow(chat.showId);
                    }
                    Show show = this.this$0.show;
                    if (show != null) {
                        AnalyticsTracker analyticsTracker = this.$analytics;
                        ChatMessage chatMessage = ((ChatMessageContent) messageContent).chatMessage;
                        analyticsTracker.getClass();
                        je.d_2.q("chatMessage", chatMessage);
                        ChatMessageTypeKey type = ChatMessageTypeKey.IMAGE_FULLSCREEN_VIEW;
                        JsonOptions options = new JsonOptions(14);
                        SimpleDateFormat dateFormat = PhoneParamsBuilder.DATE_FORMAT;
                        p0_2.c(options, show);
                        p0_2.b(options, chat);
                        // Type and origin go in as their toString text.
                        options.putString("type", "message_type", chatMessage.type.toString());
                        options.putString("origin", "message_origin", chatMessage.origin.toString());
                        TimeZone timeZone = show.timeZone;
                        Date messageTime = chatMessage.messageTime;
                        p0_2.d(options, "message", messageTime, timeZone);
                        // Counts the seconds since the message time, with integer division
                        // dropping any fraction. For example, 90,500 ms apart gives 90, and a
                        // message time in the future gives a negative count.
                        options.putLong((new Date().getTime() - messageTime.getTime()) / 1000, "secondsElapsed", "seconds_elapsed");

                        // The event is sent only after all fields are set, and nothing is sent on
                        // any early exit above.
                        analyticsTracker.track(type, options);
                    }
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
