/*
 * Immutable user record: numeric id, nickname, optional phone country code and number, and the
 * optional time the profile image was last updated. equals and hashCode cover all five fields, and
 * toString prints them under the label User.
 */
package app.chat.model;

import java.util.Date;

public final class User2 {
    public final long id;
    public final String nickname;
    public final String phoneNumberCountryCode;
    public final String phoneNumber;
    public final Date userProfileImageUpdatedAt;

    public User2(long id, String nickname, String phoneNumberCountryCode, String phoneNumber, Date userProfileImageUpdatedAt) {
        this.id = id;
        this.nickname = nickname;
        this.phoneNumberCountryCode = phoneNumberCountryCode;
        this.phoneNumber = phoneNumber;
        this.userProfileImageUpdatedAt = userProfileImageUpdatedAt;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof User2)) return false;

        User2 user = (User2) o;

        if (id != user.id) return false;
        // nickname must be non-null, as equals and hashCode call it directly. The phone fields and
        // the image timestamp may be null and then match only another null.
        if (!nickname.equals(user.nickname)) return false;
        if (phoneNumberCountryCode != null ? !phoneNumberCountryCode.equals(user.phoneNumberCountryCode) : user.phoneNumberCountryCode != null)
            return false;
        if (phoneNumber != null ? !phoneNumber.equals(user.phoneNumber) : user.phoneNumber != null)
            return false;
        return userProfileImageUpdatedAt != null ? userProfileImageUpdatedAt.equals(user.userProfileImageUpdatedAt) : user.userProfileImageUpdatedAt == null;
    }

    @Override
    public int hashCode() {
        // Long.hashCode xors the upper and lower 32 bits, so ids 0 and -1 both start the hash at
        // 0. The remaining fields are then folded in equals order with 31 * result + h, where a
        // null adds 0.
        int result = Long.hashCode(id);
        result = 31 * result + nickname.hashCode();
        result = 31 * result + (phoneNumberCountryCode != null ? phoneNumberCountryCode.hashCode() : 0);
        result = 31 * result + (phoneNumber != null ? phoneNumber.hashCode() : 0);
        result = 31 * result + (userProfileImageUpdatedAt != null ? userProfileImageUpdatedAt.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "User(" +
                "id=" + id +
                ", nickname=" + nickname +
                ", phoneNumberCountryCode=" + phoneNumberCountryCode +
                ", phoneNumber=" + phoneNumber +
                ", userProfileImageUpdatedAt=" + userProfileImageUpdatedAt +
                ")";
    }
}
