/*
 * Lets the user pick a profile picture during setup, crop it to a square and continue. Four
 * activity-result launchers are registered as fields. All four hand their results to the same
 * callback class, and only the integer passed with the fragment tells them apart. cropImage sends
 * a chosen image to the cropper, and the result comes back on cropImageLauncher. The
 * fragment-scoped view model holds the selection and derives the labels, avatar and continue state
 * that onViewCreated binds to the layout.
 */
package nu.veldezo.event_core.feature.profile.setup

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import com.canhub.cropper.CropImageActivity
import com.mylaps.eventapp.ljubljanamarathon.R
import extensions.observeChanges
import viewbinding.viewBinding
import com.canhub.cropper.CropImageOptions
import nu.veldezo.event_core.feature.settings.editprofile.validate
import nu.veldezo.event_core.databinding.FragmentProfileSetupImageBinding
import app.onboarding.FunctionObserver
import profilesetup.ProfileSetupImageClickListener
import profilesetup.ProfileSetupImageDispatch
import profilesetup.ProfileSetupImageLazy
import profilesetup.ProfileSetupImageObserver
import profilesetup.ProfileSetupImageResultCallback
import profilesetup.ProfileSetupImageVisibility
import app.event.DrawableIcons

class ProfileSetupImageFragment : Hilt_ProfileSetupImageFragment() {

    // Binding
    val binding by viewBinding(FragmentProfileSetupImageBinding::bind)
    /**
     * Scoped to this fragment, unlike activityViewModel, which every fragment resolving it against
     * the R.id.profileSetup graph shares.
     */
    val viewModel: ProfileSetupImageViewModel by viewModels()
    val activityViewModel: ProfileSetupViewModel by hiltNavGraphViewModels(R.id.profileSetup)

    /**
     * Registered while the fragment is being constructed, because activity-result registration
     * must happen before the fragment reaches STARTED. Despite its name, this launcher runs a
     * permission request, so its result is a Boolean grant.
     */
    val photoPickerResultLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        ProfileSetupImageResultCallback(this, 0))
    val takePhotoResultLauncher = registerForActivityResult(
        ActivityResultContracts.TakePicture(),
        ProfileSetupImageResultCallback(this, 1))
    val choosePhotoResultLauncher = registerForActivityResult(
        ActivityResultContracts.GetContent(),
        ProfileSetupImageResultCallback(this, 2))
    val cropImageLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ProfileSetupImageResultCallback(this, 3))

    val pageArgument by lazy(ProfileSetupImageLazy(this, 0))
    val imageResource by lazy(ProfileSetupImageLazy(this, 1))
    val imageHandler by lazy(ProfileSetupImageLazy(this, 2))

    // Opens the cropper with a fixed 1:1 aspect ratio
    fun cropImage(uri: Uri) {
        // With rotation and flipping off and the 1:1 ratio fixed, the cropper can only return a
        // square region. The output quality is on the 0 to 100 compression scale.
        val options = CropImageOptions()
        options.allowCounterRotation = false
        options.allowRotation = false
        options.allowFlipping = false
        options.aspectRatioX = 1
        options.aspectRatioY = 1
        options.fixAspectRatio = true
        options.outputCompressQuality = 90
        val context = requireContext()
        options.validate()
        val intent = Intent()
        intent.setClass(context, CropImageActivity::class.java)
        val bundle = Bundle()
        // The source and the options travel inside one nested bundle under
        // CROP_IMAGE_EXTRA_BUNDLE, so these keys must match the ones CropImageActivity reads.
        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", uri)
        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options)
        intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle)
        cropImageLauncher.launch(intent)
    }

    // Fragment Methods
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set once from the current values rather than observed, so this assignment does not rerun
        // when selection changes. With a non-empty selection and no profile loaded yet, the name
        // falls back to an empty string.
        binding.footer.text = if (!viewModel.selection.value.isNullOrEmpty()) {
            getString(R.string.profile_setup_avatar_title_selected, viewModel.profileState.value?.name ?: "")
        } else {
            getString(R.string.profile_setup_avatar_title)
        }
        binding.primaryButton.setOnClickListener(ProfileSetupImageClickListener(this, 0))
        binding.secondaryButton.setTextColor(DrawableIcons.primaryColor())
        binding.secondaryButton.setOnClickListener(ProfileSetupImageClickListener(this, 1))

        // Tied to viewLifecycleOwner, so these observers detach when the view is destroyed and are
        // added afresh each time onViewCreated runs.
        viewModel.profileState.observe(viewLifecycleOwner, ProfileSetupImageVisibility(this, 0))
        viewModel.cropEvents.observeChanges(viewLifecycleOwner,
            ProfileSetupImageObserver(this, 0))
        viewModel.errors.observeChanges(viewLifecycleOwner,
            ProfileSetupImageObserver(this, 1))
        viewModel.selection.observe(viewLifecycleOwner, ProfileSetupImageVisibility(this, 1))
        viewModel.hasSelection.observe(viewLifecycleOwner, FunctionObserver(18, ProfileSetupImageDispatch(this, 0)))
        viewModel.selectionLabel.observe(viewLifecycleOwner, FunctionObserver(18, ProfileSetupImageDispatch(this, 1)))
        viewModel.descriptionLabel.observe(viewLifecycleOwner, FunctionObserver(18, ProfileSetupImageDispatch(this, 4)))
        viewModel.selectionAvatar.observe(viewLifecycleOwner, FunctionObserver(18,
            ProfileSetupImageDispatch(this, 2)
        ))
        viewModel.canContinue.observe(viewLifecycleOwner, FunctionObserver(18,
            ProfileSetupImageDispatch(this, 3)
        ))
    }

    companion object
}
