/*
 * Holds the services a purchase event needs, plus the message, chat and show that
 * PurchaseTrackingJob looks up and caches here. Once a cached field is set, later jobs on the same
 * instance reuse it.
 */
package app.chat.purchase;

import app.analytics2.AnalyticsTracker;
import app.chat.model.Chat;
import app.chat.model.ChatMessage;
import app.chat.model.Show;
import app.chat.sync.ChatMessageManager;
import app.chat.sync.ChatRepository;
import app.chat.sync.ShowRepository;

public final class PurchaseTracker {
    public AnalyticsTracker tracker;
    public ChatRepository chatService;
    public ShowRepository showService;
    public ChatMessageManager chatMessageService;
    public ChatMessage chatMessage;
    public Chat chat;
    public Show show;
}
