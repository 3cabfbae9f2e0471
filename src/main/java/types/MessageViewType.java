/*
 * The view type number of each row kind is simply its declaration position.
 */
package types;

/**
 * How a chat list item is shown: a text bubble by sender, or one of the content layouts.
 */
public enum MessageViewType {
    // In the order of the view holder factory's cases (android.support.v4.media.d_2.a): the
    // first four share the general message holder.
    APP_USER,
    OTHER_USER,
    SHOW,
    CHAT,
    SURVEY,
    LINK,
    TIMETABLE,
    WEB_PAGE,
    PURCHASED_ITEM_COLLECTION,
    TICKET_COLLECTION,
    SHOP_PRODUCT,
    WEB_WIDGET,
    LINKEDIN,
    CAROUSEL,
    HEADING,
    /** The show's header on top of the info list (ShowHeaderItem). */
    SHOW_HEADER;

    /** The list view type of this kind of row. */
    public final int code;

    MessageViewType() {
        // Since code equals the ordinal, SHOW_HEADER is 15, and inserting a constant renumbers
        // every later row kind.
        this.code = ordinal();
    }
}
