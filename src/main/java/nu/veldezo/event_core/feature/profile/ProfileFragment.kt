package nu.veldezo.event_core.feature.profile

import android.os.Bundle
import android.view.View
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.mylaps.eventapp.ljubljanamarathon.R
import dagger.hilt.android.AndroidEntryPoint
import navigation.lazyNavController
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

	/** Opens the register screen; when it returns, the profile is loaded again from the network. */
	@JvmField
	val registerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
		profileViewModel.refreshProfile(true) {}
	}

	/** Opens the login screen; when it returns, the profile is loaded again from the network. */
	@JvmField
	val loginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
		profileViewModel.refreshProfile(true) {}
	}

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
		// The stored profile picks the screen shown inside: anonymous, event or global.
		profileViewModel.profile.observe(viewLifecycleOwner) { app.profile.ProfileFragmentObserver(this, 3).invoke(it) }

		// Start observe navigation events
		profileViewModel.navigateToEventProfile.observeEvent(viewLifecycleOwner) { navController.navigate(R.id.eventProfile) }
		// observeEvent is used for navigation so a one-off request is not replayed, for example
		// after view recreation.
		profileViewModel.navigateToGlobalProfile.observeEvent(viewLifecycleOwner) { navController.navigate(R.id.globalProfile) }
		profileViewModel.navigateToSelectEvent.observeEvent(viewLifecycleOwner) { navController.navigate(R.id.selectEvent) }
		profileViewModel.navigateToJoinGroup.observeEvent(viewLifecycleOwner) { navController.navigate(R.id.joinGroup) }
		profileViewModel.navigateToGroup.observeEvent(viewLifecycleOwner) { navController.navigate(R.id.showGroup) }
		profileViewModel.navigateToNumbers.observeEvent(viewLifecycleOwner) { navController.navigate(R.id.numbers) }
		profileViewModel.navigateToGroups.observeEvent(viewLifecycleOwner) { navController.navigate(R.id.groups) }
		profileViewModel.navigateToRegistration.observeEvent(viewLifecycleOwner) { navController.navigate(R.id.registration) }
		profileViewModel.navigateToCertificates.observeEvent(viewLifecycleOwner) { navController.navigate(R.id.certificates) }
		profileViewModel.navigateToProfileSettings.observeEvent(viewLifecycleOwner) { navController.navigate(R.id.profileSettings) }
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
