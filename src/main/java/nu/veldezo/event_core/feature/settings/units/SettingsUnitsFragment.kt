package nu.veldezo.event_core.feature.settings.units

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import nu.veldezo.event_core.databinding.FragmentSettingsUnitsBinding
import app.ui4.UnitsAdapter as EventAdapter
import navigator.navigator
import viewbinding.viewBinding

@AndroidEntryPoint
class SettingsUnitsFragment : Hilt_SettingsUnitsFragment() {

    private val binding by viewBinding(FragmentSettingsUnitsBinding::bind)
    private val viewModel by viewModels<SettingsUnitsViewModel>()

    private val navigator by navigator()

    /** The navigation controller, as the Java back-button click reads it. */
    @JvmField val navController: Lazy<androidx.navigation.NavController> = util.PermissionUtils.lazyNavController(this)

    /**
     * A chosen unit is saved under the key of its type (ViewActionCallbacks' default branch).
     */
    val adapter = EventAdapter(app.participants.ViewActionCallbacks(29))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.buttonBack.setOnClickListener { navigator.finish() }

        binding.recyclerUnits.adapter = adapter

        // Observing with the view lifecycle owner stops updates after the view is destroyed, so
        // the adapter is never fed a dead binding.
        viewModel.units.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
    }

    companion object {
        /** The fragment's delegated properties in declaration order, as the Java handlers read them. */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(
            SettingsUnitsFragment::binding,
            SettingsUnitsFragment::viewModel,
            SettingsUnitsFragment::navigator,
        )

        /** The same array under the compiled name the click dispatcher reads. */
        @JvmField
        val `$$delegatedProperties`: Array<kotlin.reflect.KProperty<*>> = delegatedProperties
    }
}
