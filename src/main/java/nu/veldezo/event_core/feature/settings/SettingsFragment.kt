package nu.veldezo.event_core.feature.settings

import app.analytics.AnalyticsEvent
import app.analytics.EventParams
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import permission.NotificationPermissionState as PurchasedItemPriceKey
import dagger.hilt.android.AndroidEntryPoint
import app.map.FeedbackHelper
import javax.inject.Inject
import navigation.findNavController
import nu.veldezo.event_core.databinding.FragmentSettingsBinding
import nu.veldezo.event_core.feature.main.MainViewModel
import app.settings.AnalyticsSender
import app.settings.SettingsAdapter
import app.event.DrawableIcons
import viewbinding.viewBinding

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment() {

    @Inject
    lateinit var feedbackHelper: FeedbackHelper

    @Inject
    lateinit var analytics: AnalyticsSender

    lateinit var settingsAdapter: SettingsAdapter

    /**
     * Clearing the adapter when the binding is released stops the RecyclerView from holding this
     * fragment's adapter after the view is gone.
     */
    val binding by viewBinding(FragmentSettingsBinding::bind) { it.recycler.adapter = null }
    val viewModel: SettingsViewModel by viewModels()
    @JvmField val mainViewModel: Lazy<MainViewModel> = activityViewModels()
    val navController by findNavController()

    /**
     * Both pickers only clear the spinner; the picked media result is not used here.
     */
    @JvmField val imagePickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { viewModel.hideLoading() }

    @JvmField val filePickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { viewModel.hideLoading() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // track view event
        viewModel.analytics.tracker.track(AnalyticsEvent("settings_view", EventParams()))

        binding.actionButton.setOnClickListener { navController.navigateUp() }
        binding.progress.indeterminateTintList = DrawableIcons.primaryColorTint()

        // The second callback shows the spinner before a picker opens; the picker results hide it
        // again.
        settingsAdapter = SettingsAdapter({ navController.navigate(it) }, { viewModel.showLoading() })
        binding.recycler.adapter = settingsAdapter

        if (DrawableIcons.isEnabled()) {
            // Activity-scoped model, so the refreshed price state is shared with other screens.
            mainViewModel.value.update(PurchasedItemPriceKey(requireContext()))
        }

        viewModel.loading.observe(viewLifecycleOwner) { binding.progress.isVisible = it }
        // The whole list is redrawn on any profile or settings change, since the merged stream
        // carries no data.
        viewModel.combinedState.observe(viewLifecycleOwner) { settingsAdapter.notifyDataSetChanged() }
        // Any message event leaves the screen.
        viewModel.messageEvents.observe(viewLifecycleOwner) { navController.navigateUp() }
    }

    companion object {
        /** The fragment's delegated properties in declaration order, as the Java handlers read them. */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(
            SettingsFragment::binding,
            SettingsFragment::viewModel,
            SettingsFragment::mainViewModel,
            SettingsFragment::navController,
        )

        /** The same properties, under the name the settings handlers read. */
        @JvmField
        val propertyReferences: Array<kotlin.reflect.KProperty<*>> = delegatedProperties
    }
}
