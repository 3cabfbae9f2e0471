/*
 * Chains the image page's launchers into one flow. A granted camera permission starts the capture
 * into the shared Uri. A saved capture or a picked gallery image goes to cropping. The crop result
 * becomes either an error or a new image Uri, posted to the view model. The kind fixed at
 * construction picks the step and the result type: Boolean, Boolean, nullable Uri, then
 * ActivityResult.
 */
package profilesetup

import android.app.Activity
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.canhub.cropper.CropImage
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupImageFragment

/**
 * Results of the profile image page's launchers: 0 the camera permission, 1 the photo capture,
 * 2 the gallery pick, any other kind the crop screen.
 */
class ProfileSetupImageResultCallback<O>(
    private val fragment: ProfileSetupImageFragment,
    private val kind: Int
) : ActivityResultCallback<O> {

    override fun onActivityResult(result: O) {
        when (kind) {
            // A denied permission ends the flow quietly with no capture.
            0 -> if (result as Boolean) {
                fragment.takePhotoResultLauncher.launch(fragment.imageResource as Uri)
            }
            // The capture wrote into the shared file, which is cropped only when saving succeeded.
            1 -> if (result as Boolean) {
                fragment.cropImage(fragment.imageResource as Uri)
            }
            // A null Uri means the user backed out of the gallery.
            2 -> (result as Uri?)?.let { fragment.cropImage(it) }
            else -> {
                val activityResult = result as ActivityResult
                // Only RESULT_OK is handled; a cancelled crop reports nothing.
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    // Missing data or a missing extra leaves cropResult null, and then neither an
                    // error nor an image is posted.
                    val cropResult = activityResult.data
                        ?.getParcelableExtra<CropImage.ActivityResult>(CropImage.CROP_IMAGE_EXTRA_RESULT)
                    val error = cropResult?.error
                    if (error != null) {
                        fragment.viewModel.mutableErrors.value = error
                    } else {
                        cropResult?.uriContent?.let { fragment.viewModel.mutableCropEvents.value = it }
                    }
                }
            }
        }
    }
}
