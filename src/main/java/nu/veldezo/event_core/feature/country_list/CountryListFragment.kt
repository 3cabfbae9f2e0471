package nu.veldezo.event_core.feature.country_list

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelLazy
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.countrylist.CountryListAdapter
import app.countrylist.CountryListBindingFunction
import app.chat2.ActionClickListener
import app.countrylist.CountryListHandler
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
        // The button goes back up, whatever is expanded in the list.
        binding.button.setOnClickListener(ActionClickListener(11, this))

        // A tapped continent opens or closes its countries; a tapped country opens the filter map
        // on it.
        adapter = CountryListAdapter(CountryListHandler(this, 0) as (Any?) -> Unit)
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
