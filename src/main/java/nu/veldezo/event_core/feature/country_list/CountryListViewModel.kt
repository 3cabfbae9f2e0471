/*
 * Keeps one ContinentGroup per Continent and publishes them as the countries LiveData. The list
 * starts with every group collapsed and empty, and updateContinent swaps in a single group, so
 * list order never changes. It assigns LiveData.value directly, so callers must be on the main
 * thread.
 */
package nu.veldezo.event_core.feature.country_list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.register.coroutines.RegisterViewModel
import app.countrylist.ContinentGroup
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import nu.veldezo.event_core.data.model.Continent
import nu.veldezo.event_core.data.model.CountryCount as Country
import app.repository.CountryRepository

@HiltViewModel
class CountryListViewModel @Inject constructor(
    val countryRepository: CountryRepository,
) :
    RegisterViewModel() {
    private val _countries = MutableLiveData<List<ContinentGroup>>()
    val countries: LiveData<List<ContinentGroup>> = _countries

    init {
        // The list follows Continent.values() declaration order, and updateContinent keeps each
        // position.
        _countries.value = Continent.values().map { continent ->
            ContinentGroup(continent, emptyList(), false)
        }
    }

    fun updateContinent(continent: Continent, countries: List<Country>, expanded: Boolean) {
        val continentGroup = ContinentGroup(continent, countries, expanded)
        // The copy means observers get a new list instance rather than a mutated old one.
        val currentCountries = _countries.value?.toMutableList() ?: mutableListOf()
        val index = currentCountries.indexOfFirst { it.continent == continent }

        // A continent missing from the list leaves it as it was, but the value is still
        // reassigned, so observers fire anyway.
        if (index != -1) {
            currentCountries[index] = continentGroup
        }

        _countries.value = currentCountries
    }

}
