/*
 * Runs as a coroutine body that reports a shown chat message to analytics through
 * trackMessageShown. It fills the view model's chat and show only while they are null, so later
 * runs reuse them. Nothing is reported when the content is not a chat message, the chat id is
 * unset, or the chat or show cannot be found. invoke builds a fresh instance for the given
 * continuation and runs its body straight away, always returning Unit.
 */
package app.chat2;

import app.analytics2.AnalyticsTracker;
import app.chat.model.Chat;
import app.chat.model.ChatMessage;
import app.chat.model.Show;
import app.chat.sync.ChatRepository;
import app.chat.sync.ShowRepository;
import chat.content.ChatMessageContent;
import chat.content.MessageContent;
import com.google.android.gms.measurement.internal.p0_2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ShowChatMessageAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MessageContent $result;
    public final ChatImageViewModel this$0;
    public final AnalyticsTracker $analytics;

    public ShowChatMessageAction(MessageContent messageContent, ChatImageViewModel chatImageViewModel, AnalyticsTracker analyticsTracker, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$result = messageContent;
        this.this$0 = chatImageViewModel;
        this.$analytics = analyticsTracker;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each start gets its own instance holding the same content, view model and tracker.
        return new ShowChatMessageAction(this.$result, this.this$0, this.$analytics, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowChatMessageAction action = (ShowChatMessageAction) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The body holds no suspension point, so it finishes within this call.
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
                // The lookup runs only while chat is null, so a chat once found stays cached even
                // if chatId changes later.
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
                    // The show is looked up by the chat's show id and, like the chat, only while
                    // none is cached.
                    if (chatImageViewModel2.show == null) {
                        ShowRepository showRepository = chatImageViewModel2.showService;
                        if (showRepository == null) {
                            je.d_2.A0("showService");
                            throw null;
                        }
                        chatImageViewModel2.show = showRepository.showDao.findShow(chat.showId);
                    }
                    Show show = this.this$0.show;
                    if (show != null) {
                        ChatMessage chatMessage = ((ChatMessageContent) messageContent).chatMessage;
                        // Reached only when a chat message, a chat id, a chat and a show are all
                        // present.
                        this.$analytics.trackMessageShown(show, chat, chatMessage);
                    }
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
