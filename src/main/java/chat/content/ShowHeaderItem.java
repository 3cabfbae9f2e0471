/*
 * A MessageContent that sits at the head of a chat's info list. It carries the show, its
 * background image and the chat's users, all assigned after construction, and reports the
 * SHOW_HEADER view type.
 */
package chat.content;

import java.util.List;

import app.chat.model.ImageMeta;
import app.chat.model.Show;
import types.MessageViewType;

/**
 * The header on top of a chat's info list: the show, its background image and the chat's users.
 * One instance is kept per chat screen and refreshed in place when the show or images load.
 */
public final class ShowHeaderItem implements MessageContent {
    public Show show;
    public ImageMeta background;
    public List users;

    public ShowHeaderItem() {
    }

    /** The header stays first in the info list whatever the time. */
    @Override
    public long getTimestamp() {
        return 0L;
    }

    @Override
    public MessageViewType getType() {
        return MessageViewType.SHOW_HEADER;
    }

    @Override
    public MessageContent copy() {
        // This is a shallow copy. Both items share the same show, image and users list objects, so
        // changing the list through one changes it for both, while reassigning a field does not.
        ShowHeaderItem copy = new ShowHeaderItem();
        copy.show = show;
        copy.background = background;
        copy.users = users;
        return copy;
    }

    /** The image shown behind the header: the show's background. */
    public ImageMeta getImageMeta() {
        return background;
    }
}
