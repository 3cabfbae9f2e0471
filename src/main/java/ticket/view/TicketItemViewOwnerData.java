/*
 * Holds how a ticket's owner is shown (display name, initials and an optional image) and builds
 * that from the chat's contacts. forReceiver picks the first contact that matches the receiver and
 * derives the initials through initialsOf; equals compares all three fields.
 */
package ticket.view;

import app.chat.model.ImageMeta;

import com.garnoro.close.api.base.TextSearch;

import checks.Intrinsics;
import chat.content.InviteContact;
import types.UserType;

import java.util.List;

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

    public final int hashCode() {
        // The image's hash, or 0 when image is null, is added to the value TextSearch.indexOfRange
        // derives from initials and 31 times displayName's hash.
        int combined = TextSearch.indexOfRange(this.initials, this.displayName.hashCode() * 31, 31);
        ImageMeta imageMeta = this.image;
        return combined + (imageMeta == null ? 0 : imageMeta.hashCode());
    }

    /**
     * The owner of a ticket from the chat's people: the one whose user id or phone number is the
     * ticket's receiver, shown as you (with the you string) when that is the app user. A ticket
     * without a receiver belongs to the app user. Null when no one matches.
     */
    public static TicketItemViewOwnerData forReceiver(List contacts, String receiver, String you) {
        InviteContact owner = null;
        // A null contacts list finds no owner, the same as an empty one.
        if (contacts != null) {
            for (Object item : contacts) {
                InviteContact contact = (InviteContact) item;
                // A null or empty receiver matches the first APP_USER contact; otherwise the
                // receiver must equal the user's id as text or the phone number, so receiver "42"
                // matches a user whose id is 42. Every element must be an InviteContact, or the
                // cast throws.
                boolean matches = receiver == null || receiver.isEmpty()
                        ? contact.type == UserType.APP_USER
                        : receiver.equals(String.valueOf(contact.user.id)) || receiver.equals(contact.user.phoneNumber);
                if (matches) {
                    owner = contact;
                    // The first match in list order wins, and later matching contacts are ignored.
                    break;
                }
            }
        }
        if (owner == null) {
            // With a blank receiver and no match, the you string supplies both the name and the
            // initials, and there is no image.
            return receiver == null || receiver.isEmpty() ? new TicketItemViewOwnerData(you, initialsOf(you), null) : null;
        }
        // The shown name is the you string for the app user, but the initials always come from the
        // nickname, so an app user nicknamed "ada lovelace" is shown as you with initials AL.
        String name = owner.type == UserType.APP_USER ? you : owner.user.nickname;
        return new TicketItemViewOwnerData(name, initialsOf(owner.user.nickname), owner.imageMeta);
    }

    /** The first letters of the first two words of the name, upper case. */
    private static String initialsOf(String name) {
        StringBuilder initials = new StringBuilder();
        // Trimming and splitting on whitespace runs means "  ada   b  lovelace " gives "AB", since
        // only the first two words count. A blank name gives an empty string, and a null name
        // throws NullPointerException.
        for (String word : name.trim().split("\\s+")) {
            // The emptiness check skips the single empty word that splitting a blank name
            // produces.
            if (!word.isEmpty() && initials.length() < 2) {
                initials.append(Character.toUpperCase(word.charAt(0)));
            }
        }
        return initials.toString();
    }

    public final String toString() {
        return "TicketItemViewOwnerData(displayName=" + this.displayName + ", initials=" + this.initials + ", image=" + this.image + ")";
    }
}
