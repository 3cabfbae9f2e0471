/*
 * Carries one preset chat message as an immutable value covering several concerns. Routing uses
 * the chat, sender and recipient ids. Display uses type, body, button text, link, size, colours,
 * title and description. Ordering and grouping use the sticky flag, info-space sort order,
 * carousel and carousel sort order. Trigger settings are a type plus an optional start, end and
 * geofence id. equals, hashCode and toString each walk all 26 fields in declaration order, so two
 * messages are equal only when every field matches.
 */
package app.chat.model;

import enums.MessageOrigin;
import enums.PreloadedChatMessageTriggerType;

import java.util.Date;

public final class PreloadedChatMessage {
    public final String uuid;
    public final long chatId;
    public final boolean sticky;
    public final long fromUserId;
    public final long toUserId;
    public final Date messageTime;
    public final String type;
    public final String body;
    public final String buttonText;
    public final String url;
    public final boolean openUrlInApp;
    public final int width;
    public final int height;
    /**
     * Compared with != in equals, where a null matches only a null, but hashCode calls
     * origin.hashCode() with no guard, so it must be non-null before hashing.
     */
    public final MessageOrigin origin;
    public final String backgroundColor;
    public final String textColor;
    public final Long infoSpaceSortOrder;
    public final boolean showPushNotification;
    /**
     * Same rule as origin: equals tolerates null, hashCode does not.
     */
    public final PreloadedChatMessageTriggerType triggerType;
    public final Date triggerStartDateTime;
    public final Date triggerEndDateTime;
    public final Long triggerGeofenceId;
    public final String carousel;
    public final Long carouselSortOrder;
    public final String title;
    public final String description;

    /**
     * Stores every argument as given with no checks. Date arguments are kept by reference, so a
     * caller who later changes such a Date also changes this message's equality and hash.
     */
    public PreloadedChatMessage(String uuid, long chatId, boolean sticky, long fromUserId, long toUserId, Date messageTime, String type, String body, String buttonText, String url, boolean openUrlInApp, int width, int height, MessageOrigin origin, String backgroundColor, String textColor, Long infoSpaceSortOrder, boolean showPushNotification, PreloadedChatMessageTriggerType triggerType, Date triggerStartDateTime, Date triggerEndDateTime, Long triggerGeofenceId, String carousel, Long carouselSortOrder, String title, String description) {
        this.uuid = uuid;
        this.chatId = chatId;
        this.sticky = sticky;
        this.fromUserId = fromUserId;
        this.toUserId = toUserId;
        this.messageTime = messageTime;
        this.type = type;
        this.body = body;
        this.buttonText = buttonText;
        this.url = url;
        this.openUrlInApp = openUrlInApp;
        this.width = width;
        this.height = height;
        this.origin = origin;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.infoSpaceSortOrder = infoSpaceSortOrder;
        this.showPushNotification = showPushNotification;
        this.triggerType = triggerType;
        this.triggerStartDateTime = triggerStartDateTime;
        this.triggerEndDateTime = triggerEndDateTime;
        this.triggerGeofenceId = triggerGeofenceId;
        this.carousel = carousel;
        this.carouselSortOrder = carouselSortOrder;
        this.title = title;
        this.description = description;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PreloadedChatMessage)) return false;

        PreloadedChatMessage that = (PreloadedChatMessage) o;

        // uuid, messageTime and type are dereferenced directly here and in hashCode, so they must
        // be non-null. Every other reference field except origin and triggerType is null-guarded,
        // and a null matches only another null.
        if (!uuid.equals(that.uuid)) return false;
        if (chatId != that.chatId) return false;
        if (sticky != that.sticky) return false;
        if (fromUserId != that.fromUserId) return false;
        if (toUserId != that.toUserId) return false;
        if (!messageTime.equals(that.messageTime)) return false;
        if (!type.equals(that.type)) return false;
        if (body != null ? !body.equals(that.body) : that.body != null) return false;
        if (buttonText != null ? !buttonText.equals(that.buttonText) : that.buttonText != null)
            return false;
        if (url != null ? !url.equals(that.url) : that.url != null) return false;
        if (openUrlInApp != that.openUrlInApp) return false;
        if (width != that.width) return false;
        if (height != that.height) return false;
        if (origin != that.origin) return false;
        if (backgroundColor != null ? !backgroundColor.equals(that.backgroundColor) : that.backgroundColor != null)
            return false;
        if (textColor != null ? !textColor.equals(that.textColor) : that.textColor != null)
            return false;
        // Boxed Long fields are compared with equals, not !=, because != on two Long objects
        // compares references. Values outside the cached range -128 to 127, such as 1000L, would
        // then be reported unequal.
        if (infoSpaceSortOrder != null ? !infoSpaceSortOrder.equals(that.infoSpaceSortOrder) : that.infoSpaceSortOrder != null)
            return false;
        if (showPushNotification != that.showPushNotification) return false;
        if (triggerType != that.triggerType) return false;
        if (triggerStartDateTime != null ? !triggerStartDateTime.equals(that.triggerStartDateTime) : that.triggerStartDateTime != null)
            return false;
        if (triggerEndDateTime != null ? !triggerEndDateTime.equals(that.triggerEndDateTime) : that.triggerEndDateTime != null)
            return false;
        if (triggerGeofenceId != null ? !triggerGeofenceId.equals(that.triggerGeofenceId) : that.triggerGeofenceId != null)
            return false;
        if (carousel != null ? !carousel.equals(that.carousel) : that.carousel != null)
            return false;
        if (carouselSortOrder != null ? !carouselSortOrder.equals(that.carouselSortOrder) : that.carouselSortOrder != null)
            return false;
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        return description != null ? description.equals(that.description) : that.description == null;
    }

    @Override
    public int hashCode() {
        // Folds each field in equals order with 31 * result + h, wrapping on int overflow. Null
        // fields add 0 and booleans add 1 or 0. sticky's 1 or 0 is then multiplied by 31 once for
        // each of the 23 fields after it.
        int result = uuid.hashCode();
        result = 31 * result + Long.hashCode(chatId);
        result = 31 * result + (sticky ? 1 : 0);
        result = 31 * result + Long.hashCode(fromUserId);
        result = 31 * result + Long.hashCode(toUserId);
        result = 31 * result + messageTime.hashCode();
        result = 31 * result + type.hashCode();
        result = 31 * result + (body != null ? body.hashCode() : 0);
        result = 31 * result + (buttonText != null ? buttonText.hashCode() : 0);
        result = 31 * result + (url != null ? url.hashCode() : 0);
        result = 31 * result + (openUrlInApp ? 1 : 0);
        result = 31 * result + width;
        result = 31 * result + height;
        result = 31 * result + origin.hashCode();
        result = 31 * result + (backgroundColor != null ? backgroundColor.hashCode() : 0);
        result = 31 * result + (textColor != null ? textColor.hashCode() : 0);
        result = 31 * result + (infoSpaceSortOrder != null ? infoSpaceSortOrder.hashCode() : 0);
        result = 31 * result + (showPushNotification ? 1 : 0);
        result = 31 * result + triggerType.hashCode();
        result = 31 * result + (triggerStartDateTime != null ? triggerStartDateTime.hashCode() : 0);
        result = 31 * result + (triggerEndDateTime != null ? triggerEndDateTime.hashCode() : 0);
        result = 31 * result + (triggerGeofenceId != null ? triggerGeofenceId.hashCode() : 0);
        result = 31 * result + (carousel != null ? carousel.hashCode() : 0);
        result = 31 * result + (carouselSortOrder != null ? carouselSortOrder.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists all 26 fields in declaration order; null fields print as null through string
        // concatenation.
        return "PreloadedChatMessage(" +
                "uuid=" + uuid +
                ", chatId=" + chatId +
                ", sticky=" + sticky +
                ", fromUserId=" + fromUserId +
                ", toUserId=" + toUserId +
                ", messageTime=" + messageTime +
                ", type=" + type +
                ", body=" + body +
                ", buttonText=" + buttonText +
                ", url=" + url +
                ", openUrlInApp=" + openUrlInApp +
                ", width=" + width +
                ", height=" + height +
                ", origin=" + origin +
                ", backgroundColor=" + backgroundColor +
                ", textColor=" + textColor +
                ", infoSpaceSortOrder=" + infoSpaceSortOrder +
                ", showPushNotification=" + showPushNotification +
                ", triggerType=" + triggerType +
                ", triggerStartDateTime=" + triggerStartDateTime +
                ", triggerEndDateTime=" + triggerEndDateTime +
                ", triggerGeofenceId=" + triggerGeofenceId +
                ", carousel=" + carousel +
                ", carouselSortOrder=" + carouselSortOrder +
                ", title=" + title +
                ", description=" + description +
                ')';
    }
}
