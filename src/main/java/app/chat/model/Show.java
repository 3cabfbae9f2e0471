/*
 * Holds the settings of one show: ids, names, start and end times, venue, opt-in and opt-out
 * texts, SMS invitation options, chat message colours and a public id. Every constructor value is
 * final. The constructor fixes the time zone to Europe/Amsterdam rather than taking it as an
 * argument. equals, hashCode and toString all use the seventeen constructor values and leave
 * timeZone out.
 */
package app.chat.model;

import checks.RuntimeChecks;
import com.garnoro.close.api.base.TextSearch;
import app.compat.CollectionToStringFormatter;
import reflection.CursorUtil;

import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * Immutable show settings; images is not set by the constructor and is excluded from equals
 * and hashCode.
 */
public final class Show {
    public final long id;
    public final long publisherId;
    public final String name;
    public final String eventType;
    public final String chatNickname;
    /**
     * final fixes only the reference. Date is mutable and the constructor stores the given
     * instance, so changing a Date held elsewhere changes this show's equals and hashCode.
     */
    public final Date startDateTime;
    public final Date endDateTime;
    public final boolean displayStartDateTime;
    public final String venue;
    public final String optInText;
    public final String optOutText;
    public final boolean useServerSms;
    public final String smsInvitationMessage;
    public final String chatMessageBackgroundColor;
    public final String chatMessageTextColor;
    public final boolean inviteFriendsEnabled;
    public final String publicId;
    /**
     * Not a constructor argument, so every Show gets the same zone. It is ignored by equals,
     * hashCode and toString.
     */
    public final TimeZone timeZone;
    public List<PublicImage> images;

    /** When the show starts: its startDateTime. */
    public final Date getStartDate() {
        // Returns the stored Date instance itself, so a caller that mutates it changes this show.
        return this.startDateTime;
    }

    /**
     * All ten String and both Date arguments are checked, leaving only id, publisherId and the
     * three booleans unchecked. hashCode depends on this, since it hashes the dates and publicId
     * directly.
     */
    public Show(long id, long publisherId, String name, String eventType, String chatNickname, Date startDateTime, Date endDateTime, boolean displayStartDateTime, String venue, String optInText, String optOutText, boolean useServerSms, String smsInvitationMessage, String chatMessageBackgroundColor, String chatMessageTextColor, boolean inviteFriendsEnabled, String publicId) {
        RuntimeChecks.checkParameter("name", name);
        RuntimeChecks.checkParameter("eventType", eventType);
        RuntimeChecks.checkParameter("chatNickname", chatNickname);
        RuntimeChecks.checkParameter("startDateTime", startDateTime);
        RuntimeChecks.checkParameter("endDateTime", endDateTime);
        RuntimeChecks.checkParameter("venue", venue);
        RuntimeChecks.checkParameter("optInText", optInText);
        RuntimeChecks.checkParameter("optOutText", optOutText);
        RuntimeChecks.checkParameter("smsInvitationMessage", smsInvitationMessage);
        RuntimeChecks.checkParameter("chatMessageBackgroundColor", chatMessageBackgroundColor);
        RuntimeChecks.checkParameter("chatMessageTextColor", chatMessageTextColor);
        RuntimeChecks.checkParameter("publicId", publicId);
        this.id = id;
        this.publisherId = publisherId;
        this.name = name;
        this.eventType = eventType;
        this.chatNickname = chatNickname;
        this.startDateTime = startDateTime;
        this.endDateTime = endDateTime;
        this.displayStartDateTime = displayStartDateTime;
        this.venue = venue;
        this.optInText = optInText;
        this.optOutText = optOutText;
        this.useServerSms = useServerSms;
        this.smsInvitationMessage = smsInvitationMessage;
        this.chatMessageBackgroundColor = chatMessageBackgroundColor;
        this.chatMessageTextColor = chatMessageTextColor;
        this.inviteFriendsEnabled = inviteFriendsEnabled;
        this.publicId = publicId;
        // TimeZone.getTimeZone falls back to GMT for an ID it does not recognise instead of
        // returning null, so a missing zone entry gives GMT times rather than an error.
        TimeZone timeZone2 = TimeZone.getTimeZone("Europe/Amsterdam");
        RuntimeChecks.checkValue("getTimeZone(\"Europe/Amsterdam\")", timeZone2);
        this.timeZone = timeZone2;
    }

    /**
     * Compares the seventeen constructor values in declaration order, primitives with != and
     * objects through RuntimeChecks.equal, and stops at the first difference.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Show)) {
            return false;
        }
        Show show = (Show) obj;
        if (this.id != show.id) {
            return false;
        }
        if (this.publisherId != show.publisherId) {
            return false;
        }
        if (!RuntimeChecks.equal(this.name, show.name)) {
            return false;
        }
        if (!RuntimeChecks.equal(this.eventType, show.eventType)) {
            return false;
        }
        if (!RuntimeChecks.equal(this.chatNickname, show.chatNickname)) {
            return false;
        }
        if (!RuntimeChecks.equal(this.startDateTime, show.startDateTime)) {
            return false;
        }
        if (!RuntimeChecks.equal(this.endDateTime, show.endDateTime)) {
            return false;
        }
        if (this.displayStartDateTime != show.displayStartDateTime) {
            return false;
        }
        if (!RuntimeChecks.equal(this.venue, show.venue)) {
            return false;
        }
        if (!RuntimeChecks.equal(this.optInText, show.optInText)) {
            return false;
        }
        if (!RuntimeChecks.equal(this.optOutText, show.optOutText)) {
            return false;
        }
        if (this.useServerSms != show.useServerSms) {
            return false;
        }
        if (!RuntimeChecks.equal(this.smsInvitationMessage, show.smsInvitationMessage)) {
            return false;
        }
        if (!RuntimeChecks.equal(this.chatMessageBackgroundColor, show.chatMessageBackgroundColor)) {
            return false;
        }
        if (!RuntimeChecks.equal(this.chatMessageTextColor, show.chatMessageTextColor)) {
            return false;
        }
        if (this.inviteFriendsEnabled != show.inviteFriendsEnabled) {
            return false;
        }
        if (!RuntimeChecks.equal(this.publicId, show.publicId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Long.hashCode(id) is (int)(id ^ (id >>> 32)), so id 7 starts the hash at 7*31 = 217.
        // publisherId, the strings, the dates and the booleans follow in the order equals checks
        // them, with each boolean counting as 1 or 0.
        int mixLong = CursorUtil.mixLong(Long.hashCode(this.id) * 31, this.publisherId);
        int namesHash = TextSearch.indexOfRange(this.chatNickname, TextSearch.indexOfRange(this.eventType, TextSearch.indexOfRange(this.name, mixLong, 31), 31), 31);
        int hashCode = (this.endDateTime.hashCode() + ((this.startDateTime.hashCode() + namesHash) * 31)) * 31;
        int displayHash = this.displayStartDateTime ? 1 : 0;
        int textsHash = TextSearch.indexOfRange(this.optOutText, TextSearch.indexOfRange(this.optInText, TextSearch.indexOfRange(this.venue, (hashCode + displayHash) * 31, 31), 31), 31);
        int colorsHash = TextSearch.indexOfRange(this.chatMessageTextColor, TextSearch.indexOfRange(this.chatMessageBackgroundColor, TextSearch.indexOfRange(this.smsInvitationMessage, (textsHash + (this.useServerSms ? 1 : 0)) * 31, 31), 31), 31);
        int inviteHash = this.inviteFriendsEnabled ? 1 : 0;
        // publicId's hash is added last, after the running value is multiplied by 31 once more.
        return this.publicId.hashCode() + ((inviteHash + colorsHash) * 31);
    }

    public final String toString() {
        // Prints all seventeen constructor values; timeZone and images are not shown.
        return CollectionToStringFormatter.format(new StringBuilder("Show(id=").append(this.id)
                .append(", publisherId=").append(this.publisherId).append(", name=").append(this.name)
                .append(", eventType=").append(this.eventType).append(", chatNickname=").append(this.chatNickname)
                .append(", startDateTime=").append(this.startDateTime).append(", endDateTime=").append(this.endDateTime)
                .append(", displayStartDateTime=").append(this.displayStartDateTime).append(", venue=").append(this.venue)
                .append(", optInText=").append(this.optInText).append(", optOutText=").append(this.optOutText)
                .append(", useServerSms=").append(this.useServerSms)
                .append(", smsInvitationMessage=").append(this.smsInvitationMessage)
                .append(", chatMessageBackgroundColor=").append(this.chatMessageBackgroundColor)
                .append(", chatMessageTextColor=").append(this.chatMessageTextColor)
                .append(", inviteFriendsEnabled=").append(this.inviteFriendsEnabled)
                .append(", publicId="), this.publicId, ')');
    }
}
