package nu.veldezo.event_core.feature.profile

import android.os.Bundle
import android.view.View
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import com.mylaps.eventapp.ljubljanamarathon.R
import dagger.hilt.android.AndroidEntryPoint
import navigation.lazyNavController
import app.profile.ProfileEmailResultListener
import app.profile.ProfileNavigationObserver
import nu.veldezo.event_core.databinding.FragmentProfileBinding
import nu.veldezo.event_core.feature.main.MainViewModel
import theme.ThemeColors
import extensions.observeEvent
import viewbinding.viewBinding

/**
 * Host screen that reacts to ProfileViewModel requests: shows a progress indicator, launches media
 * pickers and navigates to the profile variant or other destinations.
 */
@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment() {

	val binding by viewBinding(FragmentProfileBinding::bind)

	// View Models
	private val profileViewModel: ProfileViewModel by viewModels()
	@JvmField val mainViewModel: Lazy<MainViewModel> = activityViewModels()

	private val navController by lazyNavController()

	/** The screen's view model, read by the Java result handlers. */
	val viewModel: ProfileViewModel
		get() = profileViewModel

	/** The nav controller the Java result handlers navigate with. */
	val helper: androidx.navigation.NavController
		get() = navController

	// Activity Result launchers
	private val pickImageLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
		profileViewModel.onImagePicked(uri)
	}
	/**
	 * The file picker uses the same visual media contract as the image picker, so it also offers
	 * only images and videos; the result goes to onFilePicked.
	 */
	private val pickFileLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
		profileViewModel.onFilePicked(uri)
	}

	/** Opens the register screen; an e-mail it returns still to be validated opens the e-mail validation. */
	@JvmField
	val registerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { ProfileEmailResultListener(this, 0).onActivityResult(it) }

	/**
	 * Opens the login screen; an e-mail it returns still to be validated opens the e-mail validation,
	 * otherwise the profile is loaded again from the network.
	 */
	@JvmField
	val loginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { ProfileEmailResultListener(this, 1).onActivityResult(it) }

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		// Set up loader
		binding.progress.indeterminateTintList = ThemeColors.primaryColorStateList()

		// Progress visibility follows showProgress, but any profile emission also hides it.
		profileViewModel.showProgress.observe(viewLifecycleOwner) {
			binding.progress.isVisible = it
		}

		// Each emission of the request launches the picker again; the emitted value is ignored.
		profileViewModel.pickImageRequest.observe(viewLifecycleOwner) { pickImageLauncher.launch(PickVisualMediaRequest()) }

		profileViewModel.pickFileRequest.observe(viewLifecycleOwner) { pickFileLauncher.launch(PickVisualMediaRequest()) }

		// A loaded profile hides the progress indicator whatever showProgress last said.
		profileViewModel.profile.observe(viewLifecycleOwner) { binding.progress.isVisible = false }
		// The stored profile picks the screen shown inside: anonymous, event or global (the newsletter
		// prompt reads the same stream's profile).
		profileViewModel.tokenLiveData.observe(viewLifecycleOwner) { app.profile.ProfileFragmentObserver(this, 3).invoke(it) }
		// After a sign-in, the profile's next onboarding part goes to the main screen (1), or, with
		// none left, the newsletter is offered (2) once the synced profile has reached the stream
		// that the offer reads.
		profileViewModel.events.observe(viewLifecycleOwner) { app.profile.ProfileFragmentObserver(this, 1).invoke(it) }
		profileViewModel.singleEvents.observe(viewLifecycleOwner) { done ->
			viewLifecycleOwner.lifecycleScope.launch { profileViewModel.tokenLiveData.asFlow().first { it != null }; app.profile.ProfileFragmentObserver(this@ProfileFragment, 2).invoke(done) }
		}

		// The requests of the profile forms shown inside (they share this view model) open their
		// screens: 0 followers, 1 find participants, 2 start number, 3 settings, 4 register, 5 log in,
		// 6 log out, 7 QR code, 8 edit profile, 9 favourites.
		profileViewModel.eventStates.observe(viewLifecycleOwner, ProfileNavigationObserver(this, 0))
		profileViewModel.pageStates.observe(viewLifecycleOwner, ProfileNavigationObserver(this, 1))
		profileViewModel.connectStartNumberStates.observe(viewLifecycleOwner, ProfileNavigationObserver(this, 2))
		profileViewModel.settingsStates2.observe(viewLifecycleOwner, ProfileNavigationObserver(this, 3))
		profileViewModel.profileLoadStates.observe(viewLifecycleOwner, ProfileNavigationObserver(this, 4))
		profileViewModel.refreshStates.observe(viewLifecycleOwner, ProfileNavigationObserver(this, 5))
		profileViewModel.logoutStates.observe(viewLifecycleOwner, ProfileNavigationObserver(this, 6))
		profileViewModel.tokenStates.observe(viewLifecycleOwner, ProfileNavigationObserver(this, 7))
		profileViewModel.settingsStates.observe(viewLifecycleOwner, ProfileNavigationObserver(this, 8))
		profileViewModel.connectStartStates.observe(viewLifecycleOwner, ProfileNavigationObserver(this, 9))

		// Start observe navigation events
		profileViewModel.navigateToEventProfile.observeEvent(viewLifecycleOwner) { navController.navigate(R.id.eventProfile) }
		// observeEvent is used for navigation so a one-off request is not replayed, for example
		// after view recreation.
		profileViewModel.navigateToGlobalProfile.observeEvent(viewLifecycleOwner) { navController.navigate(R.id.globalProfile) }
		profileViewModel.navigateToSelectEvent.observeEvent(viewLifecycleOwner) { navController.navigate(R.id.action_global_eventsFilterMapFragment) }
		profileViewModel.navigateToJoinGroup.observeEvent(viewLifecycleOwner) { ProfileNavigationObserver(this, 1).onChanged(it) }
		profileViewModel.navigateToGroup.observeEvent(viewLifecycleOwner) { ProfileNavigationObserver(this, 9).onChanged(it) }
		profileViewModel.navigateToNumbers.observeEvent(viewLifecycleOwner) { ProfileNavigationObserver(this, 2).onChanged(it) }
		profileViewModel.navigateToGroups.observeEvent(viewLifecycleOwner) { ProfileNavigationObserver(this, 9).onChanged(it) }
		profileViewModel.navigateToRegistration.observeEvent(viewLifecycleOwner) { ProfileNavigationObserver(this, 4).onChanged(it) }
		profileViewModel.navigateToProfileSettings.observeEvent(viewLifecycleOwner) { ProfileNavigationObserver(this, 8).onChanged(it) }
	}


	companion object {
		/** The fragment's delegated properties in declaration order, as the Java callbacks read them. */
		@JvmField
		val properties: Array<kotlin.reflect.KProperty<*>> = arrayOf(
			ProfileFragment::binding,
			ProfileFragment::profileViewModel,
			ProfileFragment::mainViewModel,
			ProfileFragment::navController,
		)

		/** The same references under the name the Java observers read. */
		@JvmField
		val bindingDelegates: Array<kotlin.reflect.KProperty<*>> = properties
	}
}
