/*
 * One Parcelable.Creator class serves six model types, chosen by the type code given at
 * construction: 0 Poi, 1 TextOption, 2 Images, 3 OptionalIdListParcel, 4 StringPairParcel, and any
 * other value Location. createFromParcel and newArray switch on the same codes, so the arrays a
 * creator allocates match the objects it reads. Each branch reads fields in constructor-argument
 * order, which must mirror the order the matching model writes them.
 */
package app.event.list;

import android.os.Parcel;
import android.os.Parcelable;

import app.auth.OptionalIdListParcel;
import app.auth.StringPairParcel;
import nu.veldezo.event_core.data.model.Icon;
import nu.veldezo.event_core.data.model.Poi;
import nu.veldezo.event_core.data.model.TextOption;
import nu.veldezo.shared.data.model.Images;
import nu.veldezo.sportid.data.model.Location;
import runtime.Checks;

public final class ModelParcelCreator implements Parcelable.Creator {
    // Selects which model this shared creator reads and allocates.
    public final int type;

    public ModelParcelCreator(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int type = this.type;
        switch (type) {
            case 0:
                Checks.checkParameterNotNull("parcel", parcel);
                // Java evaluates arguments left to right, so the reads run in field order. Each
                // optional field is read as an int flag followed by the value only when the flag
                // is nonzero, with 0 meaning null.
                return new Poi(parcel.readString(), parcel.readInt() == 0 ? null : Icon.valueOf(parcel.readString()), parcel.readString(), parcel.readString(), parcel.readDouble(), parcel.readDouble(), parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()));
            case 1:
                Checks.checkParameterNotNull("parcel", parcel);
                return new TextOption(parcel.readString(), parcel.readString());
            case 2:
                Checks.checkParameterNotNull("parcel", parcel);
                return new Images(parcel.readString(), parcel.readString());
            case 3:
                Checks.checkParameterNotNull("parcel", parcel);
                // A flag of 0 gives a null Integer and nothing more is read for it; the int array
                // follows in either case.
                return new OptionalIdListParcel(parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.createIntArray());
            case 4:
                Checks.checkParameterNotNull("parcel", parcel);
                return new StringPairParcel(parcel.readString(), parcel.readString());
            default:
                Checks.checkParameterNotNull("parcel", parcel);
                // Every code other than 0 to 4, negatives included, lands here. The nested Images
                // is read with Location's class loader, so it relies on the Images type being
                // registered as a Parcelable.
                return new Location(parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readDouble(), parcel.readDouble(), (Images) parcel.readParcelable(Location.class.getClassLoader()), parcel.readString(), parcel.readString(), parcel.readString());
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // These codes must stay in step with createFromParcel's, or newArray would hand back
        // arrays of the wrong element type.
        switch (this.type) {
            case 0:
                return new Poi[size];
            case 1:
                return new TextOption[size];
            case 2:
                return new Images[size];
            case 3:
                return new OptionalIdListParcel[size];
            case 4:
                return new StringPairParcel[size];
            default:
                return new Location[size];
        }
    }
}
