package nu.veldezo.event_core.feature.country_list;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.mylaps.eventapp.ljubljanamarathon.R;

import java.util.Arrays;

/**
 * Navigation actions leaving the country list screen.
 */
public final class CountryListFragmentDirections {
    private CountryListFragmentDirections() {
    }

    /** On to the consent step, whatever is expanded in the list. */
    public static NavDirections actionCountriesToConsent() {
        return new ActionOnlyNavDirections(R.id.action_countries_to_consent);
    }

    /** Opens one continent with the alpha codes of its countries. */
    public static NavDirections actionCountriesToCountriesContinent(String continentName, String[] countryCodes) {
        return new ActionCountriesToCountriesContinent(continentName, countryCodes);
    }

    public static final class ActionCountriesToCountriesContinent implements NavDirections {
        public final String continentName;
        public final String[] countryCodes;

        public ActionCountriesToCountriesContinent(String continentName, String[] countryCodes) {
            this.continentName = continentName;
            this.countryCodes = countryCodes;
        }

        @Override
        public int getActionId() {
            return R.id.action_countries_to_countriesContinent;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // The keys must match the argument names the destination reads.
            bundle.putString("continentName", this.continentName);
            bundle.putStringArray("countryCodes", this.countryCodes);
            return bundle;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ActionCountriesToCountriesContinent)) {
                return false;
            }
            ActionCountriesToCountriesContinent other = (ActionCountriesToCountriesContinent) obj;
            return (this.continentName == null ? other.continentName == null : this.continentName.equals(other.continentName))
                    && Arrays.equals(this.countryCodes, other.countryCodes);
        }

        @Override
        public int hashCode() {
            return (this.continentName == null ? 0 : this.continentName.hashCode()) * 31 + Arrays.hashCode(this.countryCodes);
        }

        @Override
        public String toString() {
            return "ActionCountriesToCountriesContinent(continentName=" + this.continentName + ", countryCodes=" + Arrays.toString(this.countryCodes) + ")";
        }
    }
}
