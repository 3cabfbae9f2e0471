/*
 * Contract for filling a view from one chat message's content.
 */
package chatdetail;

import android.view.View;

import chat.content.ChatMessageContent;

public interface ChatBinder {
    void bindView(View view, ChatMessageContent chatMessageContent);
}
