/*
 * Handles a click on a web-page chat item in one of two ways, and the constructor used picks the
 * way. The (message, holder) constructor sets kind 0, which opens the detail fragment for the
 * message by its UUID. The (holder, message) constructor sets kind 1, which passes the message to
 * the holder's chat fragment through openUrl. All fields are final, so one instance can be
 * attached to a view and clicked any number of times.
 */
package app.chat3;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.chat.model.ChatMessage;
import detail.ChatMessageDetailFragment;
import checks.Intrinsics;

public final class ChatMessageClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 opens the detail view and any other value goes to the URL
     * handler. Only 0 and 1 are ever set, one by each constructor.
     */
    public final int kind;
    public final ChatMessage chatMessage;
    public final WebPageViewHolder holder;

    public ChatMessageClickListener(ChatMessage chatMessage, WebPageViewHolder webPageViewHolder) {
        this.kind = 0;
        this.chatMessage = chatMessage;
        this.holder = webPageViewHolder;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        ChatMessage chatMessage = this.chatMessage;
        WebPageViewHolder webPageViewHolder = this.holder;
        switch (kind) {
            case 0:
                Intrinsics.q("$chatMessage", chatMessage);
                Intrinsics.q("this$0", webPageViewHolder);
                int stable = ChatMessageDetailFragment.STABLE;
                String str = chatMessage.uuid;
                Intrinsics.q("uuid", str);
                ChatMessageDetailFragment detailFragment = new ChatMessageDetailFragment();
                Bundle bundle = new Bundle();
                // The same argument key is used by every listener in these files that opens the
                // detail fragment.
                bundle.putString("ARGS_CHAT_MESSAGE_UUID", str);
                detailFragment.setArguments(bundle);
                // Unlike the other detail openers, this branch also hands the holder's chat
                // fragment to the detail fragment.
                detailFragment.chatFragment = webPageViewHolder.chatFragment;
                FragmentManager fragmentManager = webPageViewHolder.fragmentManager;
                Intrinsics.q("fragmentManager", fragmentManager);
                detailFragment.r(fragmentManager, "ChatMessageDetailFragment");
                return;
            default:
                Intrinsics.q("this$0", webPageViewHolder);
                Intrinsics.q("$chatMessage", chatMessage);
                webPageViewHolder.chatFragment.openUrl$close_channel_release(chatMessage);
                return;
        }
    }

    /**
     * Takes the same two objects as the other constructor in swapped order, and that order is what
     * selects kind 1.
     */
    public ChatMessageClickListener(WebPageViewHolder webPageViewHolder, ChatMessage chatMessage) {
        this.kind = 1;
        this.holder = webPageViewHolder;
        this.chatMessage = chatMessage;
    }
}
