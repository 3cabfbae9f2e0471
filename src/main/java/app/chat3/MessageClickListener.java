/*
 * Hands one chat message to the chat fragment of a ChatMessageViewHolder2: index 0 opens the image
 * viewer, and any other index opens the video viewer.
 */
package app.chat3;

import android.view.View;

import app.chat.model.ChatMessage;

import checks.Intrinsics;

public final class MessageClickListener implements View.OnClickListener {
    public final int index;
    public final ChatMessageViewHolder2 owner;
    /**
     * Fixed at construction, so a click acts on this message even if the holder has since been
     * rebound.
     */
    public final ChatMessage chatMessage;

    public MessageClickListener(ChatMessageViewHolder2 chatMessageViewHolder2, ChatMessage chatMessage, int i) {
        this.index = i;
        this.owner = chatMessageViewHolder2;
        this.chatMessage = chatMessage;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        ChatMessage chatMessage = this.chatMessage;
        ChatMessageViewHolder2 chatMessageViewHolder2 = this.owner;
        switch (index) {
            case 0:
                Intrinsics.q("this$0", chatMessageViewHolder2);
                Intrinsics.q("$chatMessage", chatMessage);
                chatMessageViewHolder2.chatFragment.goToImageViewer$close_channel_release(chatMessage);
                return;
            // Every nonzero index lands here; 1 and 2 both open the video viewer for the same
            // message.
            default:
                Intrinsics.q("this$0", chatMessageViewHolder2);
                Intrinsics.q("$chatMessage", chatMessage);
                chatMessageViewHolder2.chatFragment.goToVideoViewer$close_channel_release(chatMessage);
                return;
        }
    }
}
