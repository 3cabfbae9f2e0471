/*
 * Navigation action to the timeline destination that carries one event id. getArguments puts the
 * id into a new Bundle under the key event_id, getActionId returns a fixed action resource, and
 * equality and hash compare the id alone.
 */
package onboarding;

import android.os.Bundle;
import android.support.v4.media.session.CommonUtils;

import com.mylaps.eventapp.ljubljanamarathon.R;

import androidx.navigation.NavDirections;

public final class ActionOnboardingNameToTimeline implements NavDirections {
    public final long eventId;

    public ActionOnboardingNameToTimeline(long j) {
        this.eventId = j;
    }

    @Override // navigation.NavDirections
    public final Bundle getArguments() {
        // A new Bundle is built on every call, so changing a returned bundle does not affect later
        // calls.
        Bundle bundle = new Bundle();
        // The destination must read the key event_id under exactly this name. When the onboarding
        // arguments had no event, -1 is passed through unchanged.
        bundle.putLong("event_id", this.eventId);
        return bundle;
    }

    @Override // navigation.NavDirections
    public final int getActionId() {
        return R.id.action_onboardingAnonymousNameFragment_to_timeline;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionOnboardingNameToTimeline)) {
            return false;
        }
        return this.eventId == ((ActionOnboardingNameToTimeline) obj).eventId;
    }

    @Override
    public final int hashCode() {
        // Matches equals, which compares eventId alone, so equal actions hash alike.
        return Long.hashCode(this.eventId);
    }

    @Override
    public final String toString() {
        return CommonUtils.appendClosing(new StringBuilder("ActionOnboardingAnonymousNameFragmentToTimeline(eventId="), this.eventId, ")");
    }
}
