/*
 * Immutable row model for one continent in the country list: the continent, its CountryCount
 * entries and an expanded flag. CountryListHandler shows the countries after the row only when
 * that flag is true.
 */
package app.countrylist;

import java.util.List;

import nu.veldezo.event_core.data.model.CountryCount;

import je.d_2;

import nu.veldezo.event_core.data.model.Continent;

public final class ContinentGroup {
    public final Continent continent;
    public final List<CountryCount> countries;
    public final boolean expanded;

    public ContinentGroup(Continent continent, List<CountryCount> countries, boolean expanded) {
        d_2.q("continent", continent);
        d_2.q("countries", countries);
        this.continent = continent;
        this.countries = countries;
        this.expanded = expanded;
    }
}
