/*
 * Holds the countries API passed in at construction after a null check; it has no other behavior.
 */
package app.repository;

import app.event.api.CountriesApi;
import checks.NullChecks;

public final class CountryRepository {
    public final CountriesApi countryApi;

    public CountryRepository(CountriesApi countryApi) {
        NullChecks.checkParameter("countryApi", countryApi);
        this.countryApi = countryApi;
    }
}
