/*
 * A setup page that asks for location access and lets the user move on. Each onResume reads
 * whether location services are on and whether fine location is granted, and writes each into
 * ProfileSetupGpsViewModel only when it changed. The permission launcher also sets the granted
 * flag. The view model's canContinue picks the secondary button's label, and the button asks the
 * nav-graph-scoped ProfileSetupViewModel to advance.
 */
package nu.veldezo.event_core.feature.profile.setup

import android.content.Intent
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import com.mylaps.eventapp.ljubljanamarathon.R
import dagger.hilt.android.AndroidEntryPoint
import nu.veldezo.event_core.databinding.FragmentProfileSetupGpsBinding
import app.event.DrawableIcons
import viewbinding.viewBinding

@AndroidEntryPoint
class ProfileSetupGpsFragment : Hilt_ProfileSetupGpsFragment() {

    val binding by viewBinding(FragmentProfileSetupGpsBinding::bind)

    private val gpsViewModel: ProfileSetupGpsViewModel by viewModels()

    /** The same view model as [gpsViewModel], as the Java permission callback reads it. */
    @JvmField val gpsViewModelLazy: Lazy<ProfileSetupGpsViewModel> = viewModels()
    private val setupViewModel: ProfileSetupViewModel by hiltNavGraphViewModels(R.id.profileSetup)

    /** The same graph-scoped view model, as the lazy the Java click handler reads. */
    @JvmField
    val setupViewModelLazy: Lazy<ProfileSetupViewModel> = hiltNavGraphViewModels(R.id.profileSetup)

    /** Whether this is the last setup page, from the navigation arguments (false when missing). */
    @JvmField
    val viewBindingHelper: Lazy<Boolean> = lazy { arguments?.getBoolean("extra_is_last_page", false) ?: false }

    /**
     * Registered in a field initializer because activity result launchers must be registered
     * before the fragment is created. Any grant counts: coarse granted with fine denied gives
     * true, although the next onResume re-reads fine location only.
     */
    @JvmField val permissionLauncher = registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions()) { grants ->
        gpsViewModel.locationPermissionGranted.value = grants.values.any { it }
    }

    private val locationSettingsIntent by lazy { Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val color = DrawableIcons.color()
        binding.secondaryButton.apply {
            setTextColor(color)
            setOnClickListener {
                setupViewModel.onRequestAdvance()
            }
        }

        // Only the label changes; either label still calls onRequestAdvance.
        gpsViewModel.canContinue.observe(viewLifecycleOwner) {
            binding.secondaryButton.text = getString(if (it) R.string.profile_registration_gps_settings_button_title_next else R.string.profile_registration_gps_settings_button_title_no_thanks)
        }
    }

    override fun onResume() {
        super.onResume()

        val viewModel = gpsViewModel
        // "location" is the location service name, Context.LOCATION_SERVICE.
        val manager = requireContext().getSystemService("location") as LocationManager
        // LocationManager.isLocationEnabled exists from API 28; older devices count location as on
        // when either the network or the gps provider is enabled.
        val locationEnabled = if (Build.VERSION.SDK_INT >= 28) {
            manager.isLocationEnabled
        } else {
            manager.isProviderEnabled("network") || manager.isProviderEnabled("gps")
        }
        // Only update when the state changed
        if (locationEnabled != viewModel.gpsEnabled.value) {
            viewModel.gpsEnabled.value = locationEnabled
        }

        val permissionViewModel = gpsViewModel
        // 0 is PackageManager.PERMISSION_GRANTED.
        val permissionGranted = ContextCompat.checkSelfPermission(requireContext(), "android.permission.ACCESS_FINE_LOCATION") == 0
        if (permissionGranted != permissionViewModel.locationPermissionGranted.value) {
            permissionViewModel.locationPermissionGranted.value = permissionGranted
        }
    }

    companion object : app.profile.setup.GpsSetupKeys {
        /** The companion itself, under the static name the Java permission callback reads. */
        @JvmField
        val companion: app.profile.setup.GpsSetupKeys = this
    }
}
