/*
 * Represents a filter preset keyed by a Sport value that can travel through Android Parcels.
 * Equality compares the sport by reference, and hashCode uses the sport alone. writeToParcel
 * stores the sport's name() string, so reading it back needs that name turned back into a Sport.
 */
package nu.veldezo.event_core.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import runtime.Checks;

import com.mylaps.eventapp.ljubljanamarathon.R;

import parcel.ParcelCreator;

public final class SportFilterPreset extends EventFilterPreset {
    public static final Parcelable.Creator<SportFilterPreset> CREATOR = new ParcelCreator(22);
    public final Sport sport;

    public SportFilterPreset(Sport sport) {
        super(R.string.event_filter_preset_title_sport, null);
        Checks.checkNotNullParameter("sport", sport);
        this.sport = sport;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof nu.veldezo.event_core.data.model.SportFilterPreset)) {
            return false;
        }
        // Uses == rather than equals, so presets match only when they hold the same Sport object.
        if (this.sport == ((nu.veldezo.event_core.data.model.SportFilterPreset) other).sport) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.sport.hashCode();
    }

    @Override
    public final String toString() {
        return "Sport(sport=" + this.sport + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Checks.checkNotNullParameter("dest", dest);
        // Writes name() rather than the object; the parent's title is not stored.
        dest.writeString(this.sport.name());
    }
}
