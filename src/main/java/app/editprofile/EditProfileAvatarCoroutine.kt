package app.editprofile

import android.graphics.BitmapFactory
import android.net.Uri
import app.resource.dataOrNull
import kotlin.reflect.jvm.internal.impl.protobuf.e0_2
import nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads the image on the IO dispatcher; a null read skips the upload but still saves.
 */
internal suspend fun SettingsEditProfileViewModel.EditProfileAvatarCoroutine(imageUri: Uri) {
  loadProfile()
  val imageBytes = withContext(Dispatchers.IO) { readImageBytes(imageUri) }
  if (imageBytes != null) {
    val bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
    // Re-encode the decoded bitmap before uploading it; bytes that do not decode skip the upload
    if (bitmap != null) profileRepository.uploadAvatar(e0_2.o(bitmap)).dataOrNull()
  }
  saveChanges()
}
