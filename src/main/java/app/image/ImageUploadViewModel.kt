/*
 * Holds the selection and outcome of an image upload in a view model that observers watch. It also
 * adds two repository calls that wrap the location and avatar API requests in safeRequest, so
 * failures come back as resources rather than exceptions.
 */
package app.image

import androidx.lifecycle.MutableLiveData
import app.network2.Resource
import app.register.coroutines.RegisterViewModel
import app.telemetry.ViewVisibility
import data.auth.SportIdRepository
import data.auth.avatarUpload
import nu.veldezo.sportid.data.model.User
import okhttp3.RequestBody
import retrofit2.Response

/**
 * State of an image upload: which image is sent ([type], and [locationId] for a location), whether
 * the upload went through, and the message of a failed one.
 */
class ImageUploadViewModel(val repository: SportIdRepository) : RegisterViewModel() {

    /**
     * Defaults to the profile avatar. The upload coroutine sends every type other than LOCATION to
     * the avatar endpoint, so an upload that never sets a type goes to the account.
     */
    var type: ImageViewModel.Type = ImageViewModel.Type.PROFILE

    /** The location whose picture is replaced when [type] is LOCATION. */
    var locationId: Long = 0L

    /** Set to true once an upload has been accepted. */
    val uploadStateMutable = MutableLiveData<Boolean>()

    /** The string resource of the message for a failed upload. */
    val errorEvent = MutableLiveData<Int>()
}

/** Sends the body as the location's picture; a failed request comes back as an error resource. */
suspend fun SportIdRepository.uploadLocationImage(locationId: Long, body: RequestBody): Resource<Any?> =
    ViewVisibility.safeRequest { locationApi.uploadLocationImage(locationId, body) }

/** Sends the bytes as the user's avatar; the response carries the headers of the upload. */
suspend fun SportIdRepository.uploadProfileImage(bytes: ByteArray): Resource<Response<User>> =
    ViewVisibility.safeRequest { avatarUpload(bytes) }
