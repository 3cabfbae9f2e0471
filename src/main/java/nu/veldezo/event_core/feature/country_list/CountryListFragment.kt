package nu.veldezo.event_core.feature.country_list

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelLazy
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.countrylist.CountryListAdapter
import app.countrylist.CountryListBindingFunction
import app.countrylist.ContinentGroup
import dagger.hilt.android.AndroidEntryPoint
import util.LoadingHelper
import viewbinding.viewBinding

@AndroidEntryPoint
class CountryListFragment : Hilt_CountryListFragment() {
    private val binding by viewBinding(CountryListBindingFunction.BIND_FUNCTION)
    private val viewModel by viewModels<CountryListViewModel>()
    private val loadingHelper = LoadingHelper(this)
    lateinit var adapter: CountryListAdapter

    /**
     * The same view model as [viewModel] (same store, factory and key), as the Java handlers read
     * it: resolved on first getValue.
     */
    @JvmField
    val viewModelLazy: ViewModelLazy<CountryListViewModel> = ViewModelLazy(
        CountryListViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras },
    )

    /** The navigation controller, resolved on first use, as the Java handlers read it. */
    @JvmField
    val componentHolder: Lazy<NavController> = lazy { findNavController() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The button goes straight to consent, whatever is expanded in the list.
        binding.button.setOnClickListener {
            findNavController().navigate(
                CountryListFragmentDirections.actionCountriesToConsent()
            )
        }

        // A tapped continent passes its name and its countries' alpha codes as an array, because
        // navigation arguments carry arrays rather than lists.
        adapter = CountryListAdapter { entry -> if (entry !is ContinentGroup) return@CountryListAdapter
            findNavController().navigate(
                CountryListFragmentDirections.actionCountriesToCountriesContinent(
                    entry.continent.name,
                    entry.countries.map { it.alphaCode }.toTypedArray()
                )
            )
        }
        binding.recyclerView.adapter = adapter

        // Bound to the view lifecycle, so the observer is dropped when the view is destroyed while
        // the fragment lives on.
        viewModel.countries.observe(viewLifecycleOwner) { countries ->
            adapter.setItems(countries)
        }
    }

    companion object {
        /** The fragment's delegated properties in declaration order, as the Java handlers read them. */
        @JvmField
        val properties: Array<kotlin.reflect.KProperty<*>> = arrayOf(
            CountryListFragment::binding,
            CountryListFragment::viewModel,
        )

        /** The same references under the name the Java click handler reads. */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = properties
    }
}
