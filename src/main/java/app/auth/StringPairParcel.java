/*
 * Carries two nullable strings through a Parcel. writeToParcel writes firstValue then secondValue,
 * and ModelParcelCreator(4) has to read them back in that order.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import app.event.list.ModelParcelCreator;

import checks.Intrinsics;

public final class StringPairParcel implements Parcelable {
    public static final Creator<StringPairParcel> CREATOR = new ModelParcelCreator(4);
    public final String firstValue;
    public final String secondValue;

    public StringPairParcel(String str, String str2) {
        this.firstValue = str;
        this.secondValue = str2;
    }

    @Override
    public final int describeContents() {
        // 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter("dest", parcel);
        parcel.writeString(this.firstValue);
        parcel.writeString(this.secondValue);
    }
}
