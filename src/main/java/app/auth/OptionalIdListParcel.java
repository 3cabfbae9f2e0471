package app.auth;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.event.list.ModelParcelCreator;

import checks.Intrinsics;

public final class OptionalIdListParcel implements Parcelable {
    public static final Creator<OptionalIdListParcel> CREATOR = new ModelParcelCreator(3);
    public final int[] ids;
    public final Integer optionalId;

    public OptionalIdListParcel(Integer num, int[] iArr) {
        this.optionalId = num;
        this.ids = iArr;
    }

    /** As a screen theme: the enter and exit animation resources, or null. */
    public final int[] getTransitionAnimations() {
        return this.ids;
    }

    /** The colour that tints the screen's views, or null to keep the layout colours. */
    public final Integer getColor() {
        return this.optionalId;
    }

    /** As a screen theme: the primary colour, or null. */
    public final Integer getPrimaryColor() {
        return this.optionalId;
    }

    /** The enter and exit animation resources of the screen, or null. */
    public final int[] getAnimations() {
        return this.ids;
    }

    /**
     * The screen options passed under "options" in a screen's arguments; without them the screen
     * gets no colour and no animations.
     */
    public static OptionalIdListParcel fromBundle(Bundle bundle) {
        OptionalIdListParcel options = bundle.getParcelable("options");
        return options != null ? options : new OptionalIdListParcel(null, null);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter("dest", parcel);
        Integer num = this.optionalId;
        // A presence flag comes first so a reader can tell null from a stored value; the reader
        // must read the flag before the int.
        parcel.writeInt(num == null ? 0 : 1);
        if (num != null) {
            parcel.writeInt(num.intValue());
        }
        // The id array is written after the optional id, so reading has to follow the same order.
        parcel.writeIntArray(this.ids);
    }
}
