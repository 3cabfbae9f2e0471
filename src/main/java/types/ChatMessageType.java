package types;

/**
 * The kind of content a chat message carries. ChatMessage.type holds the constant's name; a name
 * that matches none of these reads as UNKNOWN.
 */
public enum ChatMessageType {
    TEXT,
    IMAGE,
    IMAGE_GROUP,
    PHOTO,
    VIDEO,
    WEB_PAGE,
    WEB_WIDGET,
    PURCHASED_ITEM_COLLECTION,
    PURCHASES,
    SHOP_PRODUCT,
    SURVEY,
    TIMETABLE,
    CAROUSEL,
    COUNTDOWN_CLOCK,
    SCREEN_TAKEOVER,
    LINK,
    SOCIAL_MEDIA_BUTTONS,
    MOVEMENT_DEMONSTRATOR,
    LINKEDIN,
    HEADING_1,
    ACTION_TRIGGER,
    ANNOUNCEMENT,
    PROMOTION,
    PURCHASED_ITEMS,
    UNKNOWN
}
