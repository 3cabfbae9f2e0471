/*
 * Holds the two navigation flags for the newsletter bottom sheet and rebuilds them from either a
 * Bundle or a SavedStateHandle. It gives them value equality, so two argument sets with the same
 * flags compare equal. Both factories fall back to false for a flag whose key is absent, so
 * callers may omit either argument.
 */
package newsletter;

import android.os.Bundle;

import app.ui.compose.DoubleHashMixer;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

public final class NewsletterBottomSheetFragmentArgs implements NavArgs {
    public final boolean isFromProfile;
    public final boolean isGeneralUpdate;

    public NewsletterBottomSheetFragmentArgs(boolean z, boolean z2) {
        this.isFromProfile = z;
        this.isGeneralUpdate = z2;
    }

    public static final NewsletterBottomSheetFragmentArgs fromBundle(Bundle bundle) {
        boolean z;
        boolean z2 = false;
        // isFromProfile is read only when requireKey returns true for that key; otherwise it stays
        // false.
        if (DoubleHashMixer.requireKey("bundle", bundle, NewsletterBottomSheetFragmentArgs.class, "isFromProfile")) {
            z = bundle.getBoolean("isFromProfile");
        } else {
            z = false;
        }
        // getBoolean yields a primitive, so no null check is possible here, and a missing key
        // keeps the false default.
        if (bundle.containsKey("isGeneralUpdate")) {
            z2 = bundle.getBoolean("isGeneralUpdate");
        }
        return new NewsletterBottomSheetFragmentArgs(z, z2);
    }

    public static final NewsletterBottomSheetFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        boolean z = false;
        boolean z2 = false;
        // Unlike fromBundle, a key that is present but mapped to null is rejected with
        // IllegalArgumentException rather than read as false.
        if (savedStateHandle.contains("isFromProfile")) {
            Boolean bool = (Boolean) savedStateHandle.get("isFromProfile");
            if (bool == null) {
                throw new IllegalArgumentException("Argument \"isFromProfile\" of type boolean does not support null values");
            }
            z = bool.booleanValue();
        }
        if (savedStateHandle.contains("isGeneralUpdate")) {
            Boolean bool2 = (Boolean) savedStateHandle.get("isGeneralUpdate");
            if (bool2 == null) {
                throw new IllegalArgumentException("Argument \"isGeneralUpdate\" of type boolean does not support null values");
            }
            z2 = bool2.booleanValue();
        }
        return new NewsletterBottomSheetFragmentArgs(z, z2);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewsletterBottomSheetFragmentArgs)) {
            return false;
        }
        NewsletterBottomSheetFragmentArgs newsletterBottomSheetFragmentArgs = (NewsletterBottomSheetFragmentArgs) obj;
        return this.isFromProfile == newsletterBottomSheetFragmentArgs.isFromProfile && this.isGeneralUpdate == newsletterBottomSheetFragmentArgs.isGeneralUpdate;
    }

    public final int hashCode() {
        // Example with isFromProfile=true and isGeneralUpdate=false: Boolean.hashCode gives 1231
        // for true and 1237 for false, so 1231*31 + 1237 = 39398.
        return Boolean.hashCode(this.isGeneralUpdate) + (Boolean.hashCode(this.isFromProfile) * 31);
    }

    public final String toString() {
        return "NewsletterBottomSheetFragmentArgs(isFromProfile=" + this.isFromProfile + ", isGeneralUpdate=" + this.isGeneralUpdate + ")";
    }
}
