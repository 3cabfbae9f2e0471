package types;

/**
 * How a chat list item is shown: a text bubble by sender, or one of the content layouts.
 */
public enum MessageViewType {
    APP_USER,
    OTHER_USER,
    SHOW,
    CHAT,
    HEADING,
    LINK,
    LINKEDIN,
    WEB_PAGE,
    WEB_WIDGET,
    SHOP_PRODUCT,
    PURCHASED_ITEM_COLLECTION,
    TICKET_COLLECTION,
    SURVEY,
    TIMETABLE,
    CAROUSEL;

    /** The list view type of this kind of row. */
    public final int code;

    MessageViewType() {
        this.code = ordinal();
    }
}
