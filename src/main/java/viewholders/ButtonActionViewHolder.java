/*
 * Binds one chat web-widget row. The constructor inflates the layout, finds the content box, body
 * text and button, and sets the right margin for the adapter type. bindContent then fills these
 * views from the row's ChatMessage. A click hands that message to the chat fragment's
 * openUrl$close_channel_release.
 */
package viewholders;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import adapter.MessageAdapterType;
import app.chat.model.ChatMessage;
import app.chat3.ChatMessageViewHolder;
import chat.content.ChatMessageContent;
import chat.content.MessageContent;
import checks.Intrinsics;
import views.ViewExtensions;

import com.garnoro.close.ui.chat.ChatFragment;
import com.mylaps.eventapp.ljubljanamarathon.R;

/**
 * A web widget message: its text above a button that opens the message's link through the chat
 * screen (in the app or in the browser, as the message asks).
 */
public final class ButtonActionViewHolder extends ChatMessageViewHolder {
    public final ChatFragment chatFragment;
    public final MessageAdapterType messageAdapterType;
    public final LinearLayout content;
    public final TextView body;
    public final AppCompatButton button;

    public ButtonActionViewHolder(LayoutInflater layoutInflater, RecyclerView parentView, ChatFragment chatFragment, MessageAdapterType messageAdapterType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        super(layoutInflater.inflate(R.layout.item_chat_web_widget, parentView, false));
        Intrinsics.checkNotNullParameter("chatFragment", chatFragment);
        Intrinsics.checkNotNullParameter("messageAdapterType", messageAdapterType);
        this.chatFragment = chatFragment;
        this.messageAdapterType = messageAdapterType;
        this.content = (LinearLayout) this.itemView.findViewById(R.id.webWidgetContent);
        this.body = (TextView) this.itemView.findViewById(R.id.webWidgetBody);
        this.button = (AppCompatButton) this.itemView.findViewById(R.id.webWidgetButton);
        // Set once here, since the adapter type stays fixed for the holder's whole life.
        applyChatRightMargin(messageAdapterType, this.content);
    }

    /**
     * Only ChatMessageContent is accepted; the edited text wins over the original body, and the
     * button shows the title (editedBody) or, lacking one, the link itself.
     */
    @Override
    public void bindContent(int position, MessageContent content, boolean showSeparator, boolean last) {
        // Any other MessageContent fails this cast with ClassCastException.
        final ChatMessage chatMessage = ((ChatMessageContent) content).chatMessage;
        applyMessageColors(this.content, this.body, chatMessage);
        ViewExtensions.setTextOrHide(this.body, chatMessage.body);
        String label = chatMessage.editedBody;
        // Example: with editedBody empty, the button falls back to the text of getUrl(). A null
        // editedBody does the same.
        ViewExtensions.setTextOrHide(this.button, label == null || label.isEmpty() ? chatMessage.getUrl() : label);
        // Set again on every bind, capturing the message of this bind. A recycled row therefore
        // opens its current message, not an earlier one.
        this.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chatFragment.openUrl$close_channel_release(chatMessage);
            }
        });
    }
}
