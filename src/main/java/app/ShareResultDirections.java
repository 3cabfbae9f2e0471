/*
 * Describes the global navigation to the share-result screen for one participant, carrying its id
 * as a long under "participantId". equals compares the ids directly, with no same-instance
 * shortcut. That gives the same answer, since an id always equals itself.
 */
package app;

import android.os.Bundle;

import com.mylaps.eventapp.ljubljanamarathon.R;

import androidx.navigation.NavDirections;

public final class ShareResultDirections implements NavDirections {

    public final long participantId;

    public ShareResultDirections(long j) {
        this.participantId = j;
    }

    @Override
    public int getActionId() {
        return R.id.action_global_shareResultFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putLong("participantId", this.participantId);
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        // A null or foreign object fails instanceof, so it is never equal.
        return (obj instanceof ShareResultDirections) && this.participantId == ((ShareResultDirections) obj).participantId;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.participantId);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ActionGlobalShareResultFragment(participantId=");
        sb.append(this.participantId);
        sb.append(")");
        return sb.toString();
    }
}
