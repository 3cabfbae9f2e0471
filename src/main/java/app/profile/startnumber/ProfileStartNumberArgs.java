/*
 * Navigation arguments for the start-number bottom sheet. They hold one optional start number read
 * from a Bundle and use value-based equals and hashCode.
 */
package app.profile.startnumber;

import android.os.Bundle;

import app.compat.CollectionToStringFormatter;
import checks.Intrinsics;

import androidx.navigation.NavArgs;

public final class ProfileStartNumberArgs implements NavArgs {
    public final String startNumber;

    public ProfileStartNumberArgs(String str) {
        this.startNumber = str;
    }

    /**
     * The class loader is set before any value is read. If the bundle has no "startNumber" key,
     * the result is an args object whose startNumber is null rather than an error.
     */
    public static final ProfileStartNumberArgs fromBundle(Bundle bundle) {
        String string;
        Intrinsics.checkNotNullParameter("bundle", bundle);
        bundle.setClassLoader(ProfileStartNumberArgs.class.getClassLoader());
        if (bundle.containsKey("startNumber")) {
            string = bundle.getString("startNumber");
        } else {
            string = null;
        }
        return new ProfileStartNumberArgs(string);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileStartNumberArgs)) {
            return false;
        }
        if (Intrinsics.areEqual(this.startNumber, ((ProfileStartNumberArgs) obj).startNumber)) {
            return true;
        }
        return false;
    }

    /**
     * A null startNumber hashes to 0 instead of throwing.
     */
    public final int hashCode() {
        String str = this.startNumber;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    public final String toString() {
        // The label printed here names the bottom sheet's arguments class, not this class.
        return CollectionToStringFormatter.format(new StringBuilder("ProfileStartNumberBottomSheetFragmentArgs(startNumber="), this.startNumber, ")");
    }
}
