/*
 * Navigation directions for one fixed action that carry an image URL and a selfie id. getArguments
 * packs those two into a new Bundle under the keys imageUrl and selfieId for the destination to
 * read. equals, hashCode and toString cover only these two arguments, because the action id is the
 * same for every instance.
 */
package app.timeline;

import android.os.Bundle;

import com.mylaps.eventapp.ljubljanamarathon.R;

import checks.Intrinsics;
import androidx.navigation.NavDirections;

public final class ActionTimelineToSelfieActionBottomSheetFragment implements NavDirections {
    /**
     * Set by the constructor to one constant resource id, so it takes no part in equals or
     * hashCode.
     */
    public final int actionId;
    public final String imageUrl;
    public final long selfieId;

    public ActionTimelineToSelfieActionBottomSheetFragment(String imageUrl, long selfieId) {
        this.imageUrl = imageUrl;
        this.selfieId = selfieId;
        this.actionId = R.id.action_timeline_to_selfieActionBottomSheetFragment;
    }

    @Override // navigation.NavDirections
    public final Bundle getArguments() {
        // A new Bundle is built on each call, so changing the returned Bundle never touches this
        // object.
        Bundle bundle = new Bundle();
        bundle.putString("imageUrl", this.imageUrl);
        bundle.putLong("selfieId", this.selfieId);
        return bundle;
    }

    @Override // navigation.NavDirections
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionTimelineToSelfieActionBottomSheetFragment)) {
            return false;
        }
        ActionTimelineToSelfieActionBottomSheetFragment other = (ActionTimelineToSelfieActionBottomSheetFragment) obj;
        return Intrinsics.h(this.imageUrl, other.imageUrl) && this.selfieId == other.selfieId;
    }

    @Override
    public final int hashCode() {
        // imageUrl.hashCode() is called directly, so hashCode throws if imageUrl is null even
        // though equals accepts it.
        return Long.hashCode(this.selfieId) + (this.imageUrl.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ActionTimelineToSelfieActionBottomSheetFragment(imageUrl=" + this.imageUrl + ", selfieId=" + this.selfieId + ")";
    }
}
