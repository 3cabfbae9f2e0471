/*
 * Pairs an app user and a user type with an optional profile image and matched phone contact, for
 * listing people to invite. The user and type are fixed in the constructor, while the image and
 * contact can be set later. A shared static comparator orders these entries. Equality and hashing
 * cover all four fields.
 */
package chat.content;

import com.garnoro.close.model.transfer.PhoneContact;
import functions.IndexedFunction;
import app.chat.model.ImageMeta;
import app.chat.model.User2;
import ordering.ComparatorChain;
import ordering.TimetableService;
import runtime.Checks;
import selectors.Selector;
import app.chat2.MultiKindComparator;
import types.UserType;

public final class InviteContact {
    public final User2 user;
    public final UserType type;
    public ImageMeta imageMeta;
    public PhoneContact phoneContact;
    /**
     * COMPARATOR below refers to this same object, so sorting with either gives the same order.
     */
    public static final TimetableService CONVERTER = new TimetableService(new ComparatorChain(new MultiKindComparator(21), new IndexedFunction(3, Selector.INSTANCE), 1), 1);

    /** The order contacts are listed in; the same comparator as CONVERTER. */
    public static final java.util.Comparator COMPARATOR = CONVERTER;

    /**
     * user and type are required; imageMeta and phoneContact start null and are set through
     * setImage and setContact.
     */
    public InviteContact(final User2 user, final UserType type) {
        Checks.checkParameter("user", user);
        Checks.checkParameter("type", type);
        this.user = user;
        this.type = type;
    }


    /** The contact's profile image; the same value as imageMeta. */
    public final ImageMeta getImage() {
        return imageMeta;
    }

    public final void setImage(final ImageMeta image) {
        this.imageMeta = image;
    }

    /** The phone contact matched to the user; the same value as phoneContact. */
    public final PhoneContact getContact() {
        return phoneContact;
    }

    public final void setContact(final PhoneContact contact) {
        this.phoneContact = contact;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InviteContact)) {
            return false;
        }
        final InviteContact inviteContact = (InviteContact) o;
        // Compares type by identity, which works for enum constants. The image and contact take
        // part, so setting either one changes equality.
        return Checks.objectsEqual(this.user, inviteContact.user) && type == inviteContact.type && Checks.objectsEqual(imageMeta, inviteContact.imageMeta) && Checks.objectsEqual(phoneContact, inviteContact.phoneContact);
    }

    @Override
    public final int hashCode() {
        // The fields are combined in equals order, and null image or contact adds 0. Because the
        // image and contact can change, the hash changes while the object sits in a hash-based
        // collection.
        final int hashCode = (user.hashCode() * 31 + type.hashCode()) * 31;
        final ImageMeta imageMeta = this.imageMeta;
        final int hashCode2 = (hashCode + (imageMeta != null ? imageMeta.hashCode() : 0)) * 31;
        final PhoneContact phoneContact = this.phoneContact;
        return hashCode2 + (phoneContact != null ? phoneContact.hashCode() : 0);
    }
}
