/*
 * A field-less notification action with a shared instance; its parcel form is a single int 1.
 */
package app.event.list;

import android.os.Parcel;
import android.os.Parcelable;

import nu.veldezo.event_core.data.model.NotificationAction;

public final class ConfirmAction implements NotificationAction {
    public static final ConfirmAction instance = new ConfirmAction();
    public static final Parcelable.Creator<ConfirmAction> CREATOR = new parcel.ParcelCreator(29);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        je.d_2.q("dest", parcel);
        // Writes only the constant 1, since the class has no state to save.
        parcel.writeInt(1);
    }
}
