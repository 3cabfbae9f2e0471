/*
 * Holds a chat's room state and its show for the cover at the top of a chat. The cover image and
 * the user list are filled in after construction.
 */
package chat.content;

import java.util.List;

import app.chat.model.ImageMeta;
import app.chat.model.Show;
import chatroom.ChatRoomState;

/**
 * The cover on top of a chat: the chat with its local state, its show, the show's cover image and
 * the chat's users. The chat state is read as details or info, depending on the caller.
 */
public final class ShowCoverItem {
    public final ChatRoomState details;
    public final Show show;
    /**
     * The constructor does not set this, so it stays null until a caller assigns it. The same
     * holds for users.
     */
    public ImageMeta image;
    public List users;

    public ShowCoverItem(ChatRoomState chatRoomState, Show show) {
        this.details = chatRoomState;
        this.show = show;
    }

    public final ChatRoomState getDetails() {
        return details;
    }

    /** The same chat state as details. */
    public final ChatRoomState getInfo() {
        return details;
    }

    public final Show getShow() {
        return show;
    }
}
