/*
 * A stateless singleton binder. Each bindView call rebinds the given detail item view:
 * ViewVisibility.bindText writes the message's editedBody into the label and its metadata into the
 * summary, and the image, both action bars and the survey view are hidden. Because every call
 * hides those views again, a view that showed them for another message type ends up hidden.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import app.chat.model.ChatMessage;
import app.telemetry.ViewVisibility;
import app.ui.binding.ItemBinding;
import chat.content.ChatMessageContent;
import chatdetail.ChatBinder;

/**
 * The binder for message types without actions in the detail sheet: only the message, its title
 * and its description are shown; the shop, survey and web page bars stay hidden.
 */
public final class NoOpBinder implements ChatBinder {
    /**
     * The only instance: the constructor is private and the class keeps no state, so one object
     * serves every message.
     */
    public static final NoOpBinder INSTANCE = new NoOpBinder();

    private NoOpBinder() {
    }

    @Override
    public final void bindView(View view, ChatMessageContent chatMessageContent) {
        je.d_2.q("chatMessageContent", chatMessageContent);
        ChatMessage chatMessage = chatMessageContent.chatMessage;
        ItemBinding binding = ItemBinding.bindChatMessageDetail(view);
        ViewVisibility.bindText((TextView) binding.label, chatMessage.editedBody);
        ViewVisibility.bindText((TextView) binding.summary, chatMessage.metadata);
        ViewVisibility.hide(binding.image);
        ViewVisibility.hide(binding.actionBarOne);
        ViewVisibility.hide(binding.surveyView);
        ViewVisibility.hide(binding.actionBarTwo);
    }
}
