/*
 * Describes the global navigation to the newsletter popup with two flags: whether it was opened
 * from the profile, and whether it is a general update. Each flag is stored as a boolean under its
 * field name. Equality needs both flags to match, and the text form lists both.
 */
package app;

import android.os.Bundle;

import com.mylaps.eventapp.ljubljanamarathon.R;

import androidx.navigation.NavDirections;

public final class NewsletterPopupDirections implements NavDirections {

    public final boolean isFromProfile;

    public final boolean isGeneralUpdate;

    public NewsletterPopupDirections(boolean isFromProfile, boolean isGeneralUpdate) {
        this.isFromProfile = isFromProfile;
        this.isGeneralUpdate = isGeneralUpdate;
    }

    @Override
    public int getActionId() {
        return R.id.action_global_newsletter_popup;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromProfile", this.isFromProfile);
        bundle.putBoolean("isGeneralUpdate", this.isGeneralUpdate);
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewsletterPopupDirections)) {
            return false;
        }
        NewsletterPopupDirections newsletterPopupDirections = (NewsletterPopupDirections) obj;
        return this.isFromProfile == newsletterPopupDirections.isFromProfile && this.isGeneralUpdate == newsletterPopupDirections.isGeneralUpdate;
    }

    @Override
    public int hashCode() {
        // Boolean hashes are 1231 for true and 1237 for false. So (true, false) gives 1231*31 +
        // 1237 = 39398, and the swapped flags give 1237*31 + 1231 = 39578, which keeps the two
        // orders apart.
        return Boolean.hashCode(this.isGeneralUpdate) + (Boolean.hashCode(this.isFromProfile) * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ActionGlobalNewsletterPopup(isFromProfile=");
        sb.append(this.isFromProfile);
        sb.append(", isGeneralUpdate=");
        sb.append(this.isGeneralUpdate);
        sb.append(")");
        return sb.toString();
    }
}
