package ticket.view;

import app.chat.model.ImageMeta;

import com.garnoro.close.api.base.TextSearch;

import checks.Intrinsics;

/**
 * Owner details shown on a ticket; displayName is required, initials and image may be null.
 */
public final class TicketItemViewOwnerData {
    public final String displayName;
    public final String initials;
    public final ImageMeta image;

    public TicketItemViewOwnerData(String displayName, String initials, ImageMeta image) {
        Intrinsics.q("displayName", displayName);
        this.displayName = displayName;
        this.initials = initials;
        this.image = image;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TicketItemViewOwnerData)) {
            return false;
        }
        TicketItemViewOwnerData ticketItemViewOwnerData = (TicketItemViewOwnerData) obj;
        if (!Intrinsics.h(this.displayName, ticketItemViewOwnerData.displayName)) {
            return false;
        }
        if (!Intrinsics.h(this.initials, ticketItemViewOwnerData.initials)) {
            return false;
        }
        if (!Intrinsics.h(this.image, ticketItemViewOwnerData.image)) {
            return false;
        }
        return true;
    }

    /**
     * Must stay consistent with equals(): combines displayName, initials and image, with a null
     * image contributing 0.
     */
    public final int hashCode() {
        int combined = TextSearch.indexOfRange(this.initials, this.displayName.hashCode() * 31, 31);
        ImageMeta imageMeta = this.image;
        return combined + (imageMeta == null ? 0 : imageMeta.hashCode());
    }

    public final String toString() {
        return "TicketItemViewOwnerData(displayName=" + this.displayName + ", initials=" + this.initials + ", image=" + this.image + ")";
    }
}
