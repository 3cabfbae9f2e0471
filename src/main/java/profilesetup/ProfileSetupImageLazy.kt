/*
 * Builds three values that the image page creates once and reuses, chosen by kind. These are the
 * last-page flag from the fragment arguments, a content Uri for a fixed cache file the camera
 * writes to, and the photo source dialog. Every branch except the first needs the fragment
 * attached. The first falls back to false when there are no arguments.
 */
package profilesetup

import android.app.Dialog
import androidx.core.content.FileProvider
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.mylaps.eventapp.ljubljanamarathon.R
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupImageFragment
import java.io.File

/**
 * Lazy values of the profile image page: 0 whether this is the last setup page, 1 the file the
 * camera writes into, 2 the dialog that asks for the photo source.
 */
class ProfileSetupImageLazy(
    private val fragment: ProfileSetupImageFragment,
    private val kind: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            0 -> (fragment.arguments?.getBoolean("extra_is_last_page", false) ?: false)
            1 -> {
                // The same cache file is reused, so each photo writes over the previous temporary
                // avatar. The authority must match the provider declared for this package.
                val context = fragment.requireContext()
                val file = File(context.cacheDir, "avatar_temp")
                // getUriForFile throws when the file's directory is not covered by that provider's
                // configured paths.
                FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
            }
            else -> {
                // The order of these items fixes the meaning of which: 0 takes a photo and 1 opens
                // the gallery.
                val sources = arrayOf<CharSequence>(
                    fragment.getString(R.string.take_photo),
                    fragment.getString(R.string.choose_from_gallery)
                )
                // Built once, with a Cancel button that only dismisses it.
                val dialog: Dialog = MaterialAlertDialogBuilder(fragment.requireContext())
                    .setTitle(R.string.photo_alert_dialog_title)
                    .setItems(sources) { _, which ->
                        if (which == 0) {
                            // The camera needs its permission first; the capture resumes in the
                            // permission result.
                            fragment.photoPickerResultLauncher.launch("android.permission.CAMERA")
                        } else {
                            // Only image MIME types are offered by the content picker.
                            fragment.choosePhotoResultLauncher.launch("image/*")
                        }
                    }
                    .setNegativeButton(R.string.cancel, null)
                    .create()
                dialog
            }
        }
    }
}
