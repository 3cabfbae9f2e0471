/*
 * Holds a list of users together with a map of invited phone numbers, compared and printed by
 * value. It is attached to ChatMessageContent as usersInfo and takes part in that class's equals
 * and hashCode.
 */
package chat.content;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;

import runtime.Checks;

public final class UsersInfoContent {

    public final List users;
    public final AbstractMap invitedPhoneNumbers;

    /**
     * Keeps the passed list and map themselves and checks neither for null.
     */
    public UsersInfoContent(final ArrayList users, final AbstractMap invitedPhoneNumbers) {
        this.users = users;
        this.invitedPhoneNumbers = invitedPhoneNumbers;
    }


    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UsersInfoContent)) {
            return false;
        }
        final UsersInfoContent usersInfoContent = (UsersInfoContent)o;
        return Checks.objectsEqual(this.users, usersInfoContent.users) && Checks.objectsEqual(this.invitedPhoneNumbers, usersInfoContent.invitedPhoneNumbers);
    }

    @Override
    public final int hashCode() {
        // Reads both fields directly, so it needs both to be non-null; with a null it throws
        // NullPointerException.
        return this.invitedPhoneNumbers.hashCode() + this.users.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "UsersInfoContent(users=" + this.users + ", invitedPhoneNumbers=" + this.invitedPhoneNumbers + ')';
    }
}
