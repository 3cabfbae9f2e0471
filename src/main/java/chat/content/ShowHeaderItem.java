package chat.content;

import java.util.List;

import app.chat.model.ImageMeta;
import app.chat.model.Show;

/**
 * The header on top of a chat's info list: the show, its background image and the chat's users.
 * One instance is kept per chat screen and refreshed in place when the show or images load.
 */
public final class ShowHeaderItem {
    public Show show;
    public ImageMeta background;
    public List users;

    public ShowHeaderItem() {
    }

    /** The image shown behind the header: the show's background. */
    public ImageMeta getImageMeta() {
        return background;
    }
}
