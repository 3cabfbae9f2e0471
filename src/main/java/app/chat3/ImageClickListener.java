/*
 * Opens the image viewer on the chat fragment of a ChatMessageViewHolder2 for one item of a list
 * message. index selects the item: 0 opens the first item's chat message, and any other value
 * opens the second item's.
 */
package app.chat3;

import android.view.View;

import app.chat.model.ChatMessage;

import chat.content.ChatMessageContent;
import chat.content.ChatMessageListContent;

import checks.Intrinsics;

public final class ImageClickListener implements View.OnClickListener {
    public final int index;
    public final ChatMessageViewHolder2 owner;
    public final ChatMessageContent messageContent;

    public ImageClickListener(ChatMessageViewHolder2 chatMessageViewHolder2, ChatMessageContent chatMessageContent, int i) {
        this.index = i;
        this.owner = chatMessageViewHolder2;
        this.messageContent = chatMessageContent;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        ChatMessageContent chatMessageContent = messageContent;
        ChatMessageViewHolder2 chatMessageViewHolder2 = owner;
        switch (index) {
            case 0: {
                Intrinsics.q("this$0", chatMessageViewHolder2);
                Intrinsics.q("$chatMessageContent", chatMessageContent);
                // messageContent must be a ChatMessageListContent whose items are
                // ChatMessageContent values, or a cast throws.
                ChatMessage chatMessage = ((ChatMessageContent) ((ChatMessageListContent)chatMessageContent).items.get(0)).chatMessage;
                chatMessageViewHolder2.chatFragment.goToImageViewer$close_channel_release(chatMessage);
                return;
            }
            // Any nonzero index, 1 or 7 alike, reads item 1, so the list needs at least two items
            // or get(1) throws IndexOutOfBoundsException.
            default: {
                Intrinsics.q("this$0", chatMessageViewHolder2);
                Intrinsics.q("$chatMessageContent", chatMessageContent);
                ChatMessage chatMessage = ((ChatMessageContent) ((ChatMessageListContent)chatMessageContent).items.get(1)).chatMessage;
                chatMessageViewHolder2.chatFragment.goToImageViewer$close_channel_release(chatMessage);
                return;
            }
        }
    }
}
