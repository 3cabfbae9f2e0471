/*
 * Runs the country screen of the profile edit flow, using the same SettingsEditProfileViewModel
 * instance as the edit profile screen, because both are scoped to the editProfile graph. Clicks on
 * the country field and save button go to CountryClickListener kinds 2 and 1. The view model's
 * loading, error and success values drive the progress bar, a toast and the return to the previous
 * screen. Strings arriving on countryFlow, and countries set through mutableCountry, both end up
 * in the view model's country code.
 */
package nu.veldezo.event_core.feature.settings.editprofile.country

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.mylaps.eventapp.ljubljanamarathon.R
import dagger.hilt.android.AndroidEntryPoint
import extensions.observeNonNull
import nl.quanoro.country_data.World
import nu.veldezo.event_core.databinding.FragmentSettingsEditProfileCountryBinding
import nu.veldezo.event_core.feature.main.MainViewModel
import nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileViewModel
import ranking.FragmentDelegateSupplier
import app.event.DrawableIcons
import util.PermissionUtils

@AndroidEntryPoint
class SettingsEditProfileCountryFragment : Hilt_SettingsEditProfileCountryFragment() {

    val binding by FragmentDelegateSupplier.viewBinding(this, FragmentSettingsEditProfileCountryBinding::bind)
    /**
     * Must use the same graph id as the edit profile screen to get the shared instance.
     */
    val viewModel: SettingsEditProfileViewModel by hiltNavGraphViewModels(R.id.editProfile)
    private val mainViewModel: MainViewModel by activityViewModels()

    @JvmField val argsHelper: Lazy<androidx.navigation.NavController> = PermissionUtils.lazyArgsHelper(this)

    // All countries except the "xx" placeholder entry, sorted
    @JvmField val countries = World.getAllCountries()
        .filter { it.alpha2 != "xx" }
        .sortedBy { it.name }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.topAppBar.setOnClickListener {
            // Go back to edit profile page
            findNavController().popBackStack()
        }

        binding.search.setOnClickListener { binding.search.text?.clear() }

        binding.progressBar.indeterminateTintList = DrawableIcons.progressTintList()

        // The country field opens the country picker; the save button saves the picked country.
        binding.countryField.setOnClickListener(app.settings.binding.CountryClickListener(this, 2))
        binding.saveButton.setOnClickListener(app.settings.binding.CountryClickListener(this, 1))

        binding.clearSearch.iconTint = DrawableIcons.iconTintList()
        binding.clearSearch.setOnClickListener {
            viewModel.mutableCountrySearch.value = ""
        }

        // A null loading value hides the progress bar, the same as false.
        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            binding.progressBar.isVisible = loading == true
        }

        // LiveData hands a new observer its latest value, so a stored error is shown again when
        // the view is recreated; blank or null errors show nothing.
        viewModel.error.observe(viewLifecycleOwner) { error ->
            if (!error.isNullOrBlank()) {
                Toast.makeText(requireContext(), error, Toast.LENGTH_SHORT).show()
            }
        }

        // Because LiveData replays its latest value, a success that is already stored pops this
        // screen as soon as a new view observes it.
        viewModel.success.observe(viewLifecycleOwner) { user ->
            if (user != null) {
                findNavController().popBackStack()
            }
        }

        // Only non-blank strings are copied into the country code; values of any other type are
        // ignored.
        FragmentDelegateSupplier.observe(viewModel.countryFlow, viewLifecycleOwner) {
            if (it is String && it.isNotBlank()) {
                viewModel.mutableCountryCode.value = it
            }
        }

        // The app bar is hidden only while the main state is true.
        mainViewModel.mainState.observe(viewLifecycleOwner) {
            binding.topAppBar.isVisible = it != true
        }

        // The stored nationality, then a picked country and the "required" error.
        mainViewModel.profile.observe(viewLifecycleOwner, app.ui.updates.ScreenUpdater(18, this))
        // Null picks are skipped, so clearing the country leaves the shown value unchanged.
        viewModel.mutableCountry.observeNonNull(viewLifecycleOwner, app.settings.binding.CountryStateObserver(this, 1)::invoke)
        viewModel.countryError.observe(viewLifecycleOwner, app.onboarding.FunctionObserver(app.settings.binding.CountryStateObserver(this, 2)))
    }

    companion object {
        /** The fragment's delegated properties in declaration order, as the Java handlers read them. */
        @JvmField
        val bindingProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(
            SettingsEditProfileCountryFragment::binding,
            SettingsEditProfileCountryFragment::viewModel,
            SettingsEditProfileCountryFragment::mainViewModel,
            SettingsEditProfileCountryFragment::argsHelper,
        )
    }
}
