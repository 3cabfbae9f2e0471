/*
 * Opens the message detail fragment when a shop-product chat item is clicked, unless the listener
 * was built with enabled set to true, in which case the click does nothing. The message UUID goes
 * into the fragment's argument bundle, and the fragment manager comes from the holder passed as
 * chatMessageFragment.
 */
package app.chat3;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import chat.content.ChatMessageContent;
import detail.ChatMessageDetailFragment;
import checks.Intrinsics;

public final class ChatMessageDetailListener implements View.OnClickListener {
    public final ShopProductViewHolder chatFragment;
    public final boolean enabled;
    public final ChatMessageContent messageContent;

    public ChatMessageDetailListener(boolean enabled, ChatMessageContent chatMessageContent, ShopProductViewHolder chatMessageFragment) {
        this.enabled = enabled;
        this.messageContent = chatMessageContent;
        this.chatFragment = chatMessageFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ChatMessageContent chatMessageContent = this.messageContent;
        Intrinsics.q("$messageContent", chatMessageContent);
        ShopProductViewHolder chatMessageFragment = this.chatFragment;
        Intrinsics.q("this$0", chatMessageFragment);
        // The sense is inverted: true suppresses the detail view, while false lets it open.
        if (this.enabled) {
            return;
        }
        int stable = ChatMessageDetailFragment.STABLE;
        String str = chatMessageContent.chatMessage.uuid;
        Intrinsics.q("uuid", str);
        ChatMessageDetailFragment detailFragment = new ChatMessageDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ARGS_CHAT_MESSAGE_UUID", str);
        detailFragment.setArguments(bundle);
        // The fragment manager is fetched from the holder at click time rather than stored when
        // the listener is built.
        FragmentManager fragmentManager = chatMessageFragment.getFragmentManager();
        Intrinsics.q("fragmentManager", fragmentManager);
        detailFragment.r(fragmentManager, "ChatMessageDetailFragment");
    }
}
