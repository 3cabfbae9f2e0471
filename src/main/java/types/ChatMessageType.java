/*
 * Each constant derives its flags from its own name as it is constructed, so they are fixed per
 * constant: UNKNOWN has all of them false, and PHOTO is the one known type kept out of the info
 * tab.
 */
package types;

/**
 * The kind of content a chat message carries. ChatMessage.type holds the constant's name; a name
 * that matches none of these reads as UNKNOWN.
 */
public enum ChatMessageType {
    // The first sixteen in the order the code's switches on the ordinal rely on (ChatMessageContent,
    // ChatMessageManager, MarkChatMessagesReceived, PaymentResultObserver), which is the server's
    // (ChatMessageConverter) but for shop products (5) before purchased items (6).
    TEXT,
    IMAGE,
    VIDEO,
    WEB_PAGE,
    WEB_WIDGET,
    SHOP_PRODUCT,
    PURCHASED_ITEM_COLLECTION,
    SURVEY,
    COUNTDOWN_CLOCK,
    SCREEN_TAKEOVER,
    LINK,
    SOCIAL_MEDIA_BUTTONS,
    MOVEMENT_DEMONSTRATOR,
    LINKEDIN,
    HEADING_1,
    ACTION_TRIGGER,
    /**
     * Constants inserted above this one would shift the ordinals that the switches depend on.
     */
    IMAGE_GROUP,
    PHOTO,
    PURCHASES,
    TIMETABLE,
    CAROUSEL,
    ANNOUNCEMENT,
    PROMOTION,
    PURCHASED_ITEMS,
    UNKNOWN;

    /** Whether a message of this type is listed in the chat tab: every known type. */
    public final boolean showInChat = !"UNKNOWN".equals(name());

    /** Whether a sticky message of this type is listed in the info tab: every known type but the user's own photos. */
    public final boolean showAsInfo = !"UNKNOWN".equals(name()) && !"PHOTO".equals(name());

    /** Whether a sticky message of this type counts as an unread info message (the info tab lists it). */
    public final boolean isInfo = showAsInfo;

    /** Whether the message carries a picture of its own (CHAT_MESSAGE image key) that has to be loaded. */
    public final boolean hasImage = carriesImage(name());

    /**
     * Runs in each constant's field initializer, after the enum constructor has set name(), so the
     * switch on the string sees the right name.
     */
    private static boolean carriesImage(String typeName) {
        switch (typeName) {
            case "IMAGE":
            case "IMAGE_GROUP":
            case "PHOTO":
            case "VIDEO":
            case "WEB_PAGE":
            case "LINK":
            case "CAROUSEL":
            case "ANNOUNCEMENT":
            case "PROMOTION":
            case "SCREEN_TAKEOVER":
            case "MOVEMENT_DEMONSTRATOR":
                return true;
            // TEXT, UNKNOWN and every type not listed above carry no picture of their own.
            default:
                return false;
        }
    }
}
