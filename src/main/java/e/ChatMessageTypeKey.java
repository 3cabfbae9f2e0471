/*
 * Each constant carries two spellings of one event name plus a separate logging flag for each
 * output. Every constant here passes 2 for both flags, so each of these events is switched on for
 * both the debug output and Firebase. All four fields are final and set only by the constructor,
 * so a constant's names and flags cannot change at run time.
 */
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
    SHOP_PRODUCT_BUY_SUCCESS("shopProductBuySuccess", "shop_product_buy_success", 2, 2),
    CAROUSEL_POSITION("carouselPosition", "carousel_position", 2, 2),
    MESSAGE_RECEIVE("messageReceive", "message_receive", 2, 2),
    MESSAGE_SHOW("messageShow", "message_show", 2, 2),
    CHAT_START("chatStart", "chat_start", 2, 2),
    INFO_ITEM_DISPLAYED("infoItemDisplayed", "info_item_displayed", 2, 2),
    CHAT_SHARE_LINK_SUCC("chatShareLinkSucc", "chat_share_link_succ", 2, 2),
    CHAT_SHARE_LINK_CANC("chatShareLinkCanc", "chat_share_link_canc", 2, 2),
    IMAGE_FULLSCREEN_OPEN("imageFullscreenOpen", "image_fullscreen_open", 2, 2),
    IMAGE_FULLSCREEN_VIEW("imageFullscreenView", "image_fullscreen_view", 2, 2),
    SURVEY_SUBMIT("surveySubmit", "survey_submit", 2, 2),
    SURVEY_VALUE_SUBMIT("surveyValueSubmit", "survey_value_submit", 2, 2),
    URL_OPEN("urlOpen", "url_open", 2, 2),
    APP_START("appStart", "app_start", 2, 2),
    APP_START_FROM_LINK("appStartFromLink", "app_start_from_link", 2, 2),
    APP_START_WITH_CLIPBOARD("appStartWithClipboard", "app_start_with_clipboard", 2, 2),
    APP_RESUME("appResume", "app_resume", 2, 2),
    APP_RESUME_FROM_LINK("appResumeFromLink", "app_resume_from_link", 2, 2),
    APP_RESUME_WITH_CLIPBOARD("appResumeWithClipboard", "app_resume_with_clipboard", 2, 2),
    NOTIFICATION_OPEN("notificationOpen", "notification_open", 2, 2),
    GET_CHAT_MESSAGES_CALL("getChatMessagesCall", "get_chat_messages_call", 2, 2);

    /**
     * The camelCase form of the constant name, so VIDEO_START gives "videoStart".
     */
    public final String eventName;
    /**
     * The constant name in lower case with underscores kept, so VIDEO_START gives "video_start".
     */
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
