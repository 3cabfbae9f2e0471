/*
 * Each constant fixes its two flags at construction, and they never change. fromName maps a name
 * string back to a constant and falls back to UNSUPPORTED, which has both flags false.
 */
package enums;

/**
 * The kind of image an ImageKey points at. isPublic marks images whose location comes with the
 * public image lists; usesUuid marks types keyed by a uuid instead of a numeric id.
 */
public enum ImageType {
    CHAT_MESSAGE(false, true),
    PRELOADED_CHAT_MESSAGE(false, true),
    QUEUE_ITEM(false, true),
    USER_PROFILE(false, false),
    PHOTO_FILTER(true, false),
    SHOW_COVER(true, false),
    SHOW_BACKGROUND(true, false),
    STICKER(true, true),
    LOVE_EFFECT(true, true),
    TICKET(true, true),
    TICKET_ARTWORK(false, true),
    PURCHASED_ITEM_PROOF(false, true),
    PURCHASED_ITEM_ARTWORK(false, true),
    MISC(true, false),
    VIDEO(true, false),
    UNSUPPORTED(false, false);

    public final boolean isPublic;
    public final boolean usesUuid;

    ImageType(boolean isPublic, boolean usesUuid) {
        this.isPublic = isPublic;
        this.usesUuid = usesUuid;
    }

    /** The constant with this name, or UNSUPPORTED for an unknown name. */
    public static ImageType fromName(String name) {
        // A linear scan over all sixteen constants. Matching is exact and case-sensitive, so
        // "sticker" or null gives UNSUPPORTED.
        for (ImageType type : values()) {
            if (type.name().equals(name)) {
                return type;
            }
        }
        return UNSUPPORTED;
    }
}
