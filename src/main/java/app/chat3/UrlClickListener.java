/*
 * Asks the chat fragment of a ChatMessageViewHolder3 to open the URL of the message held in
 * messageContent. Both index branches make the same call, so index does not change what happens.
 */
package app.chat3;

import android.view.View;

import chat.content.ChatMessageContent;

import com.garnoro.close.ui.chat.ChatFragment;

import checks.Intrinsics;

public final class UrlClickListener implements View.OnClickListener {
    public final int index;
    public final ChatMessageViewHolder3 owner;
    public final ChatMessageContent messageContent;

    public UrlClickListener(ChatMessageViewHolder3 chatMessageViewHolder3, ChatMessageContent chatMessageContent, int i) {
        this.index = i;
        this.owner = chatMessageViewHolder3;
        this.messageContent = chatMessageContent;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        ChatMessageContent chatMessageContent = this.messageContent;
        ChatMessageViewHolder3 chatMessageViewHolder3 = this.owner;
        switch (index) {
            case 0:
                Intrinsics.q("this$0", chatMessageViewHolder3);
                Intrinsics.q("$messageContent", chatMessageContent);
                ((ChatFragment) chatMessageViewHolder3.chatFragment).openUrl$close_channel_release(chatMessageContent.chatMessage);
                return;
            // Any index other than 0 lands here and makes the identical call.
            default:
                Intrinsics.q("this$0", chatMessageViewHolder3);
                Intrinsics.q("$messageContent", chatMessageContent);
                ((ChatFragment) chatMessageViewHolder3.chatFragment).openUrl$close_channel_release(chatMessageContent.chatMessage);
                return;
        }
    }
}
