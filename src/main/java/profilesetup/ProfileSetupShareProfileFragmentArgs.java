/*
 * Holds the share-profile page's two arguments, which fromBundle reads from a bundle and which are
 * compared by value. The field privateProfile is stored under the key isPrivate.
 */
package profilesetup;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Navigation arguments of the share-profile setup page, under the keys ActionToShareProfile
 * writes: whether the profile is private, and the linked participant.
 */
public final class ProfileSetupShareProfileFragmentArgs implements NavArgs {
    public final boolean privateProfile;
    public final long participantId;

    public ProfileSetupShareProfileFragmentArgs(boolean privateProfile, long participantId) {
        this.privateProfile = privateProfile;
        this.participantId = participantId;
    }

    public static final ProfileSetupShareProfileFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(ProfileSetupShareProfileFragmentArgs.class.getClassLoader());
        // Both keys are required and have no default, so a bundle missing either one throws
        // IllegalArgumentException naming the key before anything is read.
        if (!bundle.containsKey("isPrivate")) {
            throw new IllegalArgumentException("Required argument \"isPrivate\" is missing and does not have an android:defaultValue");
        }
        if (!bundle.containsKey("participantId")) {
            throw new IllegalArgumentException("Required argument \"participantId\" is missing and does not have an android:defaultValue");
        }
        // Presence is checked above, so getBoolean and getLong here never fall back to their false
        // and 0 defaults.
        return new ProfileSetupShareProfileFragmentArgs(bundle.getBoolean("isPrivate"), bundle.getLong("participantId"));
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileSetupShareProfileFragmentArgs)) {
            return false;
        }
        ProfileSetupShareProfileFragmentArgs other = (ProfileSetupShareProfileFragmentArgs) obj;
        return this.privateProfile == other.privateProfile && this.participantId == other.participantId;
    }

    public final int hashCode() {
        // For example, privateProfile true and participantId 5 give 5 + 1231 * 31 = 38166, since
        // Boolean.hashCode(true) is 1231 and Long.hashCode(5) is 5.
        return Long.hashCode(this.participantId) + (Boolean.hashCode(this.privateProfile) * 31);
    }

    public final String toString() {
        return "ProfileSetupShareProfileFragmentArgs(privateProfile=" + this.privateProfile + ", participantId=" + this.participantId + ")";
    }
}
