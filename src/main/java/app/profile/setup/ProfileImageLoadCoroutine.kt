package app.profile.setup

import android.graphics.BitmapFactory
import android.net.Uri
import app.image.readImageBytes
import app.util.payload
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupImageViewModel

/**
 * Reads the selected image on the IO dispatcher and, when it could be read, passes it as
 * bytes to the view model's profile repository, between the view model's start and finish hooks.
 */
internal suspend fun loadProfileImage(viewModel: ProfileSetupImageViewModel, imageUri: Uri) {
    // The start hook runs before any IO, so the view model sees the start even if reading takes
    // time.
    viewModel.onUploadStarted()
    val bytes = withContext(Dispatchers.IO) { readImageBytes(imageUri) }
    // A null result from reading skips the upload, but the finish hook below still runs.
    if (bytes != null) {
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        if (bitmap != null) {
            val profile = viewModel.profileRepository
                .uploadProfileImage(kotlin.reflect.jvm.internal.impl.protobuf.e0_2.o(bitmap))
                .payload() as Profile?
        }
    }
    // This runs on both paths, after an upload or after an unreadable image.
    viewModel.onUploadFinished()
}
