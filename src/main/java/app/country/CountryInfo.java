/*
 * Immutable value for one country: display name, alpha-2 and alpha-3 codes, continent and a flag
 * resource id, with value equality over all five fields and a labelled toString.
 */
package app.country;

import app.ui.compose.DoubleHashMixer;

import java.util.Locale;

import je.d_2;

import nu.veldezo.event_core.data.model.Continent;

public final class CountryInfo {
    public final String alpha2;
    public final String alpha3;
    public final Continent continent;
    public final int flagResource;
    public final String name;

    public CountryInfo(String name, String alpha2, String alpha3, Continent continent, int flagResource) {
        d_2.q("continent", continent);
        this.name = name;
        this.alpha2 = alpha2;
        this.alpha3 = alpha3;
        this.continent = continent;
        this.flagResource = flagResource;
    }

    /** The alpha code that navigation arguments carry: the alpha-2 code, as for filtering. */
    public final String getAlphaCode() {
        return this.alpha2;
    }

    /** The ISO 3166 alpha-2 code the country is stored under. */
    public final String getIsoCode() {
        return this.alpha2;
    }

    public final String getCountryName() {
        // The name comes from the alpha-2 region code read in the default locale, not from the
        // name field, so the text follows the locale. The empty language string makes the Locale
        // carry only the region.
        String displayCountry = new Locale("", this.alpha2).getDisplayCountry();
        d_2.p("Locale(\"\", alpha2).displayCountry", displayCountry);
        return displayCountry;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CountryInfo)) {
            return false;
        }
        CountryInfo countryInfo = (CountryInfo) obj;
        // continent is compared by reference with ==, the other reference fields through d_2.h,
        // and flagResource as a number.
        return d_2.h(this.name, countryInfo.name) && d_2.h(this.alpha2, countryInfo.alpha2) && d_2.h(this.alpha3, countryInfo.alpha3) && this.continent == countryInfo.continent && this.flagResource == countryInfo.flagResource;
    }

    public final int hashCode() {
        // Mixes the same five fields that equals compares, name first and flagResource last,
        // passing 31 at each step, so objects equal under equals give equal hashes.
        return Integer.hashCode(this.flagResource) + ((this.continent.hashCode() + DoubleHashMixer.mix(this.alpha3, DoubleHashMixer.mix(this.alpha2, this.name.hashCode() * 31, 31), 31)) * 31);
    }

    public final String toString() {
        // The label reads Country( rather than the class name.
        StringBuilder sb = new StringBuilder("Country(name=");
        sb.append(this.name);
        sb.append(", alpha2=");
        sb.append(this.alpha2);
        sb.append(", alpha3=");
        sb.append(this.alpha3);
        sb.append(", continent=");
        sb.append(this.continent);
        sb.append(", flagResource=");
        return android.support.v4.media.session.a.m(sb, this.flagResource, ')');
    }
}
