/*
 * Handles taps on a PurchasedItemCollectionViewHolder. Index 0 starts PurchasesViewerActivity from
 * the row's context, passing the message's uuid and chat ID; any other index asks the holder's
 * chat fragment to open the message's URL.
 */
package app.chat3;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.chat.model.ChatMessage;

import chat.content.ChatMessageContent;

import checks.Intrinsics;

import com.garnoro.close.ui.chat.ChatFragment;
import com.garnoro.close.ui.chat.viewer.PurchasesViewerActivity;

public final class PurchasesClickListener implements View.OnClickListener {
    public final int index;
    public final PurchasedItemCollectionViewHolder owner;
    public final ChatMessageContent messageContent;

    public PurchasesClickListener(PurchasedItemCollectionViewHolder purchasedItemCollectionViewHolder, ChatMessageContent chatMessageContent, int i) {
        this.index = i;
        this.owner = purchasedItemCollectionViewHolder;
        this.messageContent = chatMessageContent;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        ChatMessageContent chatMessageContent = this.messageContent;
        PurchasedItemCollectionViewHolder purchasedItemCollectionViewHolder = this.owner;
        switch (index) {
            case 0: {
                Intrinsics.q("this$0", purchasedItemCollectionViewHolder);
                Intrinsics.q("$messageContent", chatMessageContent);
                Context context = purchasedItemCollectionViewHolder.itemView.getContext();
                Intrinsics.p("itemView.context", context);
                ChatMessage chatMessage = chatMessageContent.chatMessage;
                // The extras come from the messageContent captured at construction, not from the
                // holder, so the listener keeps acting on that message even if the holder is
                // rebound later.
                Intrinsics.q("chatMessage", chatMessage);
                Intent intent = new Intent(context, PurchasesViewerActivity.class);
                intent.putExtra("com.garnoro.close.CHAT_MESSAGE_UUID", chatMessage.uuid);
                intent.putExtra("com.garnoro.close.CHAT_ID", chatMessage.chatId);
                // The ticket position extra is the constant 0, independent of index or message.
                intent.putExtra("com.garnoro.close.PURCHASED_ITEM_TICKET_POSITION", 0);
                context.startActivity(intent);
                return;
            }
            // Every nonzero index takes this branch and passes the same captured message to
            // openUrl.
            default: {
                Intrinsics.q("this$0", purchasedItemCollectionViewHolder);
                Intrinsics.q("$messageContent", chatMessageContent);
                ChatFragment chatFragment = purchasedItemCollectionViewHolder.chatFragment;
                ChatMessage chatMessage2 = chatMessageContent.chatMessage;
                chatFragment.openUrl$close_channel_release(chatMessage2);
                return;
            }
        }
    }
}
