/*
 * Dialog click handler that records the captured chat message, product and quantity with the
 * binder's chat tracker when pressed. The button index is not checked, so every button that uses
 * this listener makes the same tracking call.
 */
package chatdetail;

import android.content.DialogInterface;

import app.chat.model.ChatMessage;
import app.chat.model.ShopProduct;
import checks.Intrinsics;

public final class ChatMessageClickListener implements DialogInterface.OnClickListener {

    public final ChatMessageBinder binder;

    public final ChatMessage chatMessage;

    public final ShopProduct shopProduct;

    /**
     * Passed to trackProduct unchanged; its range is not checked here.
     */
    public final int quantity;

    public ChatMessageClickListener(ChatMessageBinder chatMessageBinder, ChatMessage chatMessage, ShopProduct shopProduct, int quantity) {
        this.binder = chatMessageBinder;
        this.chatMessage = chatMessage;
        this.shopProduct = shopProduct;
        this.quantity = quantity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i2) {
        ChatMessageBinder chatMessageBinder = this.binder;
        Intrinsics.checkNotNullParameter("this$0", chatMessageBinder);
        ChatMessage chatMessage = this.chatMessage;
        Intrinsics.checkNotNullParameter("$chatMessage", chatMessage);
        ShopProduct shopProduct = this.shopProduct;
        Intrinsics.checkNotNullParameter("$shopProduct", shopProduct);
        chatMessageBinder.chatTracker.trackProduct(chatMessage, shopProduct, this.quantity);
    }
}
