/*
 * Rebuilds several parcelable models from a parcel, choosing the model by the type fixed in the
 * constructor. createFromParcel reads each model's fields straight off the parcel, and newArray
 * makes an array of the matching class, so both switches must list the same type values. Any other
 * type throws IllegalArgumentException in both.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.event.list.ArticleAction;
import app.event.list.ConfirmAction;
import app.event.list.LiveTrackingAction;
import app.event.list.ParticipantDetail;
import nu.veldezo.event_core.data.model.CountryFilterPreset;
import nu.veldezo.event_core.data.model.Sport;
import nu.veldezo.event_core.data.model.SportFilterPreset;

/**
 * One creator for several parcelable models; the type given at construction picks the model.
 * Each branch reads the fields in the order that model's writeToParcel writes them.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int type;

    public ParcelCreator(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 17:
                // readString may return null, and that null is passed to the preset as it is.
                return new CountryFilterPreset(parcel.readString());
            case 22:
                // The sport is read as its enum name; valueOf throws IllegalArgumentException for
                // an unknown name and NullPointerException for a null string.
                return new SportFilterPreset(Sport.valueOf(parcel.readString()));
            case 26:
                return new ArticleAction(parcel.readLong());
            case 27:
                // Java evaluates arguments left to right, so the first long read becomes the
                // constructor's first argument.
                return new LiveTrackingAction(parcel.readLong(), parcel.readLong());
            case 28:
                return new ParticipantDetail(parcel.readLong());
            case 29:
                // The action has no state; the int it writes only keeps the parcel non-empty.
                parcel.readInt();
                return ConfirmAction.instance;
            default:
                throw new IllegalArgumentException("ParcelCreator(" + this.type + ") reads no model");
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.type) {
            case 17:
                return new CountryFilterPreset[size];
            case 22:
                return new SportFilterPreset[size];
            case 26:
                return new ArticleAction[size];
            case 27:
                return new LiveTrackingAction[size];
            case 28:
                return new ParticipantDetail[size];
            case 29:
                return new ConfirmAction[size];
            default:
                throw new IllegalArgumentException("ParcelCreator(" + this.type + ") reads no model");
        }
    }
}
