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
import app.settings.SettingsButtonHandler
import app.settings.SettingsResultHandler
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
     * The registration's result (SettingsResultHandler 0) opens the email validation when an email
     * comes back; the login's (kind 1) checks the onboarding of the signed-in profile.
     */
    @JvmField val imagePickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { SettingsResultHandler(this, 0).onActivityResult(it) }

    @JvmField val filePickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { SettingsResultHandler(this, 1).onActivityResult(it) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // track view event
        viewModel.analytics.tracker.track(AnalyticsEvent("settings_view", EventParams()))

        binding.actionButton.setOnClickListener { navController.navigateUp() }
        binding.progress.indeterminateTintList = DrawableIcons.primaryColorTint()

        // The second callback saves a toggled switch row's setting (its job shows the spinner meanwhile).
        settingsAdapter = SettingsAdapter({ SettingsButtonHandler(this, 0).invoke(it) }, { action, checked -> viewModel.onSwitchChanged(action, checked) })
        binding.recycler.adapter = settingsAdapter

        if (DrawableIcons.isEnabled()) {
            // Activity-scoped model, so the refreshed price state is shared with other screens.
            mainViewModel.value.update(PurchasedItemPriceKey(requireContext()))
        }

        viewModel.loading.observe(viewLifecycleOwner) { binding.progress.isVisible = it }
        // The rows are submitted anew on any profile or settings change.
        viewModel.combinedState.observe(viewLifecycleOwner) { SettingsButtonHandler(this, 3).invoke(it) }
        // Any message event leaves the screen; the onboarding part of a signed-in profile goes to
        // the main screen first.
        viewModel.messageEvents.observe(viewLifecycleOwner) { SettingsButtonHandler(this, 4).invoke(it); navController.navigateUp() }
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
