package nu.veldezo.event_core.feature.settings.feature

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import viewbinding.viewBinding
import app.settings.features.FeatureSettingsAdapter
import navigation.fragmentArgs
import nu.veldezo.event_core.databinding.FragmentSettingsFeaturesBinding

@AndroidEntryPoint
class SettingsFeaturesFragment : Hilt_SettingsFeaturesFragment() {

    private val binding by viewBinding(FragmentSettingsFeaturesBinding::bind)
    private val viewModel by viewModels<SettingsFeaturesViewModel>()

    private val args by fragmentArgs()

    /** The navigation controller, resolved on first use, as the Java back handler reads it. */
    @JvmField
    val navArgs: Lazy<androidx.navigation.NavController> = lazy { androidx.navigation.fragment.NavHostFragment.findNavController(this) }

    /**
     * A tapped row toggles its feature (ViewActionCallbacks kind 28).
     */
    val adapter = FeatureSettingsAdapter(app.participants.ViewActionCallbacks(28))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.actionButton.setOnClickListener {
            findNavController().navigate(SettingsFeaturesFragmentDirections.actionLandingPageFragment())
        }
        // The adapter is a property, so it outlives the view; it is reattached to the new list
        // each time the view is created.
        binding.list.adapter = adapter

        viewModel.features.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
    }

    companion object {
        /** The fragment's delegated properties in declaration order, as the Java handlers read them. */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(
            SettingsFeaturesFragment::binding,
            SettingsFeaturesFragment::viewModel,
            SettingsFeaturesFragment::args,
        )
    }
}
