/*
 * Coroutine body that records a PURCHASES_OPEN analytics event for an item bought from a chat
 * message. It resolves the message by UUID, then the chat by ID, then the show from the chat's
 * showId. Each result is stored on the shared PurchaseTracker, so a lookup runs only while its
 * field is still null. A missing message, chat or show ends the job quietly with no event, whereas
 * a service or tracker that was never set makes it throw. The body never suspends and returns
 * Unit.
 */
package app.chat.purchase;

import app.analytics2.AnalyticsTracker;
import app.analytics2.PhoneParamsBuilder;
import app.chat.model.Chat;
import app.chat.model.ChatMessage;
import app.chat.model.PurchasedItem;
import app.chat.model.Show;
import app.chat.sync.ChatMessageManager;
import app.chat.sync.ChatRepository;
import app.chat.sync.ShowRepository;
import e.ChatMessageTypeKey;
import app.tracking.JsonOptions;

import kotlin.jvm.functions.Function2;

import com.google.android.gms.measurement.internal.p0_2;

import je.d_2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class PurchaseTrackingJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final long $chatId;
    public final String $messageUuid;
    public final PurchasedItem $purchasedItem;
    public final PurchaseTracker this$0;

    public PurchaseTrackingJob(PurchaseTracker purchaseTracker, String str, long j, PurchasedItem purchasedItem, Continuation continuation) {
        super(2, continuation);
        this.this$0 = purchaseTracker;
        this.$messageUuid = str;
        this.$chatId = j;
        this.$purchasedItem = purchasedItem;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each run gets a new instance carrying the same tracker, UUID, chat ID and item, bound to
        // the new continuation.
        return new PurchaseTrackingJob(this.this$0, this.$messageUuid, this.$chatId, this.$purchasedItem, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PurchaseTrackingJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        p0_2.Q0(result);
        PurchaseTracker purchaseTracker = this.this$0;
        // The lookup runs only while the field is null. A cached message is therefore reused even
        // when this job's UUID differs from the one it was loaded for.
        if (purchaseTracker.chatMessage == null) {
            ChatMessageManager chatMessageService = purchaseTracker.chatMessageService;
            if (chatMessageService == null) {
                d_2.A0("chatMessageService");
                throw null;
            }
            String messageUuid = this.$messageUuid;
            d_2.q("chatMessageUuid", messageUuid);
            purchaseTracker.chatMessage = chatMessageService.messageDao.findByUuid(messageUuid);
        }
        ChatMessage chatMessage = purchaseTracker.chatMessage;
        if (chatMessage != null) {
            // The same caching rule applies here: the chat ID passed in is used only if no chat is
            // cached yet.
            if (purchaseTracker.chat == null) {
                ChatRepository chatService = purchaseTracker.chatService;
                if (chatService == null) {
                    d_2.A0("chatService");
                    throw null;
                }
                purchaseTracker.chat = chatService.chatDao.findById(this.$chatId);
            }
            Chat chat = purchaseTracker.chat;
            // A null result stops the job here with no event and nothing thrown. The null is also
            // stored, so the next job repeats the lookup.
            if (chat != null) {
                if (purchaseTracker.show == null) {
                    ShowRepository showService = purchaseTracker.showService;
                    if (showService == null) {
                        d_2.A0("showService");
                        throw null;
                    }
                    // The show comes from the chat's own showId, not from a value passed to the
                    // job.
                    purchaseTracker.show = showService.showDao.findById(chat.showId);
                }
                Show show = purchaseTracker.show;
                if (show != null) {
                    AnalyticsTracker tracker = purchaseTracker.tracker;
                    if (tracker == null) {
                        d_2.A0("tracker");
                        throw null;
                    }
                    PurchasedItem purchasedItem = this.$purchasedItem;
                    d_2.q("purchasedItem", purchasedItem);
                    ChatMessageTypeKey eventType = ChatMessageTypeKey.PURCHASES_OPEN;
                    JsonOptions builder = new JsonOptions(14);
                    SimpleDateFormat dateFormat = PhoneParamsBuilder.DATE_FORMAT;
                    p0_2.c(builder, show);
                    p0_2.b(builder, chat);
                    builder.putString("type", "message_type", chatMessage.type.toString());
                    builder.putString("origin", "message_origin", chatMessage.origin.toString());
                    TimeZone timeZone = show.timeZone;
                    Date date = chatMessage.messageTime;
                    p0_2.d(builder, "message", date, timeZone);
                    // Seconds from the message time to now, by integer division: 125,999 ms gives
                    // 125.
                    builder.putLong((new Date().getTime() - date.getTime()) / 1000, "secondsElapsed", "seconds_elapsed");
                    String str = purchasedItem.name;
                    // purchase_name is added only when the item has a name; the rest of the event
                    // is sent either way.
                    if (str != null) {
                        builder.putString("purchase", "purchase_name", str);
                    }
                    tracker.track(eventType, builder);
                }
            }
        }
        return unit;
    }
}
