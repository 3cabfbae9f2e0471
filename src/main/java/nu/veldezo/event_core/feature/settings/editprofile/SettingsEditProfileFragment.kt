/*
 * Runs the edit profile screen and gets a new avatar picture through Activity Result launchers: a
 * gallery pick goes to startCrop, the crop screen's result URI is stored as the avatar, and a
 * camera permission grant leads to a preview capture shown in the avatar view. All launchers are
 * created as property initializers, because the Activity Result API requires them to be registered
 * before the fragment is created. Form state lives in a view model scoped to the editProfile
 * navigation graph, so the country screen in that graph sees the same instance. The activity-wide
 * MainViewModel supplies the stored profile, the main state and user messages.
 */
package nu.veldezo.event_core.feature.settings.editprofile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import app.analytics.AnalyticsEvent
import app.analytics.EventParams
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageActivity
import com.canhub.cropper.CropImageOptions
import com.mylaps.eventapp.ljubljanamarathon.R
import dagger.hilt.android.AndroidEntryPoint
import nu.veldezo.event_core.databinding.FragmentSettingsEditProfileBinding
import nu.veldezo.event_core.feature.main.MainViewModel
import ranking.FragmentDelegateSupplier
import app.settings.SettingsAdapter
import app.event.DrawableIcons
import util.PermissionUtils

@AndroidEntryPoint
class SettingsEditProfileFragment : Hilt_SettingsEditProfileFragment() {

    /**
     * onViewCreated sets a new adapter each time the view is made; this block sets the field back
     * to null.
     */
    val binding by FragmentDelegateSupplier.viewBindingWithCleanup(this, FragmentSettingsEditProfileBinding::bind) {
        countryAdapter = null
    }
    /**
     * Scoped to the back-stack entry of the editProfile graph, so it lives as long as that graph
     * and is shared with its other screens.
     */
    private val viewModel: SettingsEditProfileViewModel by hiltNavGraphViewModels(R.id.editProfile)
    private val mainViewModel: MainViewModel by activityViewModels()

    private val argsHelper by PermissionUtils.lazyArgsHelper(this)

    /** The navigation controller of this screen, for the Java listeners. */
    fun getMainNavigator(): androidx.navigation.NavController = findNavController()

    /**
     * The Java listeners read these references by index, so the order must match the property
     * declarations.
     */
    companion object {
        /** The delegated properties, in declaration order, for the Java listeners of this fragment. */
        @JvmField
        val bindingProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(
            SettingsEditProfileFragment::binding,
            SettingsEditProfileFragment::viewModel,
            SettingsEditProfileFragment::mainViewModel,
            SettingsEditProfileFragment::argsHelper,
        )

        /** The same references under the name the Java back handler reads. */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = bindingProperties
    }

    /**
     * The preview contract returns a small Bitmap, or null when the capture is cancelled; the
     * picture is only shown and is not stored in the view model.
     */
    private val imageCaptureLauncher: ActivityResultLauncher<Void?> =
        registerForActivityResult(ActivityResultContracts.TakePicturePreview()) { imageBitmap: Bitmap? ->
            if (imageBitmap != null) {
                binding.imageAvatar.setImageBitmap(imageBitmap)
            }
        }

    /**
     * The URI is null when the user leaves the picker without a choice, and then no crop starts.
     */
    private val imagePickerLauncher: ActivityResultLauncher<PickVisualMediaRequest> =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { url ->
            if (url != null) {
                startCrop(url)
            }
        }
    /**
     * The capture starts only after the permission is granted; a refusal shows a message through
     * the activity's view model.
     */
    private val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                imageCaptureLauncher.launch(null)
            } else {
                mainViewModel.showMessage(getString(R.string.permissionRequired))
            }
        }
    /**
     * The handler is called for every result, including a cancelled crop, and it runs after the
     * avatar URI has been set.
     */
    private val cropLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // If the result has no data, no crop extra or no URI, the avatar keeps its
                // previous value.
                result.data
                    ?.getParcelableExtra<CropImage.ActivityResult>(CropImage.CROP_IMAGE_EXTRA_RESULT)
                    ?.uriContent
                    ?.let { uri ->
                        viewModel.mutableAvatar.value = uri
                    }
            }
            // The cropped picture is uploaded as the profile's avatar.
            app.editprofile.EditProfileResultHandler(this, 3).onActivityResult(result)
        }
    private val permissionRequestLazy =
        lazy { }

    /** The same view model, as the Java dialog listeners read it. */
    @JvmField val viewModelLazy: Lazy<SettingsEditProfileViewModel> = hiltNavGraphViewModels(R.id.editProfile)

    /** A new cache file's content URI, built on first use, that a taken photo is written into. */
    @JvmField val avatarUri: Lazy<Uri> =
        lazy { appcontext.AppContextHolder.getFileUri(appcontext.AppContextHolder.createImageFile()) }

    /**
     * The launchers of the avatar dialog's Java listeners; each result goes to the handler kind
     * of its step: 0 camera permission, 1 photo taken into [avatarUri], 2 gallery pick.
     */
    @JvmField val cameraPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { app.editprofile.EditProfileResultHandler(this, 0).onActivityResult(it) }
    /**
     * This contract writes the photo into the URI it is given and returns whether a photo was
     * saved.
     */
    @JvmField val takePictureLauncher: ActivityResultLauncher<Uri> =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { app.editprofile.EditProfileResultHandler(this, 1).onActivityResult(it) }
    @JvmField val galleryLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent()) { app.editprofile.EditProfileResultHandler(this, 2).onActivityResult(it) }
    /**
     * Built in onViewCreated, and null while there is no view.
     */
    @JvmField var countryAdapter: SettingsAdapter? = null

    /**
     * Crops to a fixed 1:1 square with compression quality 90; a null uri is passed on unchanged
     * as the crop source.
     */
    fun startCrop(uri: Uri?) {
        val cropOptions = CropImageOptions()
        cropOptions.autoZoomEnabled = false
        cropOptions.showIntentChooser = false
        cropOptions.showCamera = false
        cropOptions.aspectRatioX = 1
        cropOptions.aspectRatioY = 1
        cropOptions.fixAspectRatio = true
        cropOptions.outputCompressQuality = 90
        // requireContext throws if the fragment is not attached, so this must run while the
        // fragment is attached.
        val context: Context = requireContext()
        cropOptions.validate()
        // Open the crop screen with the picked image and the options above
        val intent = Intent()
        intent.setClass(context, CropImageActivity::class.java)
        val bundle = Bundle()
        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", uri)
        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropOptions)
        intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle)
        cropLauncher.launch(intent)
    }

    /**
     * The view event is logged each time a view is created, including on return from the back
     * stack.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.analytics.tracker.logEvent(AnalyticsEvent("profile_settings_view", EventParams()))

        binding.cancel.setOnClickListener { findNavController().popBackStack() }

        binding.progressBar.indeterminateTintList = DrawableIcons.progressTintList()

        // A row click goes to action handler kind 0 together with the clicked item.
        countryAdapter = SettingsAdapter({ app.editprofile.EditProfileActionHandler(this, 0).invoke(it) }, null)

        binding.recyclerView.adapter = countryAdapter
        // The rows show the stored profile's values (ScreenUpdater 17 builds and submits them).
        mainViewModel.profile.observe(viewLifecycleOwner, app.ui.updates.ScreenUpdater(17, this))

        mainViewModel.mainState.observe(
            viewLifecycleOwner
        ) {
            // Cancel is hidden only while the main state is true; null and false both show it.
            binding.cancel.isVisible = it != true
        }

        // A null loading value hides the progress bar.
        viewModel.loading.observe(
            viewLifecycleOwner
        ) { loading ->
            binding.progressBar.isVisible = loading == true
        }
    }
}
