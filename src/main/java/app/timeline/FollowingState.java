/*
 * Immutable pair of a following list and an optional profile, with value-style equals, hashCode
 * and toString.
 */
package app.timeline;

import java.util.List;

import checks.Intrinsics;
import nu.veldezo.event_core.data.model.Profile;

public final class FollowingState {
    public final List following;
    /**
     * May be null; hashCode counts a null profile as 0.
     */
    public final Profile profile;

    public FollowingState(List following, Profile profile) {
        this.profile = profile;
        this.following = following;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FollowingState)) {
            return false;
        }
        FollowingState followingState = (FollowingState) obj;
        return Intrinsics.h(this.profile, followingState.profile) && Intrinsics.h(this.following, followingState.following);
    }

    @Override
    public final int hashCode() {
        Profile profile = this.profile;
        // following must be non-null because its hashCode is called directly. For example, a null
        // profile and an empty list give 0 * 31 + 1 = 1.
        return this.following.hashCode() + ((profile == null ? 0 : profile.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "FollowingState(profile=" + this.profile + ", following=" + this.following + ")";
    }
}
