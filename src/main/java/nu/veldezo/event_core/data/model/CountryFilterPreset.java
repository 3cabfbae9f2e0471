/*
 * Represents a filter preset keyed by a country string that can travel through an Android Parcel.
 * The constructor fixes the title resource and checks the country for null. equals and hashCode
 * depend on the country alone, and writeToParcel stores only that string for CREATOR to rebuild
 * from.
 */
package nu.veldezo.event_core.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import runtime.Checks;

import com.mylaps.eventapp.ljubljanamarathon.R;

import parcel.ParcelCreator;

import app.compat.CollectionToStringFormatter;
public final class CountryFilterPreset extends EventFilterPreset {
    public static final Parcelable.Creator<CountryFilterPreset> CREATOR = new ParcelCreator(17);
    public final String country;

    public CountryFilterPreset(String country) {
        // Every country preset gets the same title resource, and the second parent argument is
        // null.
        super(R.string.event_filter_preset_title_country, null);
        Checks.checkNotNullParameter("country", country);
        this.country = country;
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
        if (!(other instanceof nu.veldezo.event_core.data.model.CountryFilterPreset)) {
            return false;
        }
        nu.veldezo.event_core.data.model.CountryFilterPreset countryFilterPreset = (nu.veldezo.event_core.data.model.CountryFilterPreset) other;
        if (Checks.areEqual(this.country, countryFilterPreset.country)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Agrees with equals, since both use only the country.
        return this.country.hashCode();
    }

    @Override
    public final String toString() {
        return CollectionToStringFormatter.appendAndClose(new StringBuilder("Country(country="), this.country, ")");
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Checks.checkNotNullParameter("dest", dest);
        // Only the country goes out; flags are not used, and nothing from the parent is written.
        dest.writeString(this.country);
    }
}
