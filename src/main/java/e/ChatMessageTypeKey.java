package e;

/**
 * The chat events the analytics tracker reports. eventName names the event in the readable debug
 * path and firebaseEventName in Firebase; a logging flag of 2 switches that output on.
 */
public enum ChatMessageTypeKey {
    VIDEO_START("videoStart", "video_start", 2, 2),
    PURCHASES_OPEN("purchasesOpen", "purchases_open", 2, 2),
    SCREEN_SECTION_OPEN("screenSectionOpen", "screen_section_open", 2, 2),
    SURVEY_VALUE_CHANGE("surveyValueChange", "survey_value_change", 2, 2),
    SHOP_PRODUCT_VALUE_CHANGE("shopProductValueChange", "shop_product_value_change", 2, 2),
    SHOP_PRODUCT_BUY("shopProductBuy", "shop_product_buy", 2, 2),
    CAROUSEL_POSITION("carouselPosition", "carousel_position", 2, 2);

    public final String eventName;
    public final String firebaseEventName;
    public final int debugLogging;
    public final int firebaseLogging;

    ChatMessageTypeKey(String eventName, String firebaseEventName, int debugLogging, int firebaseLogging) {
        this.eventName = eventName;
        this.firebaseEventName = firebaseEventName;
        this.debugLogging = debugLogging;
        this.firebaseLogging = firebaseLogging;
    }
}
