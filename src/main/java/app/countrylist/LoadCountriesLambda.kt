/*
 * A suspend function that loads the countries of one continent from the view model's repository
 * and writes them back through updateContinent. It always passes true as the third argument.
 */
package app.countrylist

import app.network2.Resource
import app.resource.dataOrNull
import kotlinx.coroutines.CoroutineScope
import nu.veldezo.event_core.data.model.ContinentCountries
import nu.veldezo.event_core.feature.country_list.CountryListViewModel

class LoadCountriesLambda(
    private val viewModel: CountryListViewModel,
    private val item: ExpandingContinent
) :
    suspend (CoroutineScope) -> Unit {

    /**
     * The form the Java handlers build it in: completion is the continuation a compiled suspend
     * lambda is built with; callers pass null.
     */
    constructor(
        viewModel: CountryListViewModel,
        item: ExpandingContinent,
        completion: kotlin.coroutines.Continuation<Unit>?,
    ) : this(viewModel, item)

    /**
     * updateContinent runs only after getCountriesByContinent returns, so if that call throws, the
     * continent is not updated.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val result: Resource<List<ContinentCountries>> = viewModel.countryRepository
            .getCountriesByContinent(item.continent)

        val continentCountries: List<ContinentCountries>? = result.dataOrNull()
        // A result without data keeps item.countries. Otherwise only the first ContinentCountries
        // entry's countries are used, and an empty list is used when there are no entries.
        if (continentCountries == null) viewModel.updateContinent(
            item.continent,
            item.countries,
            true
        ) else viewModel.updateContinent(
            item.continent,
            continentCountries.firstOrNull()?.countries ?: emptyList(),
            true
        )
    }
}
