package upload

import okhttp3.MultipartBody

/**
 * The selfie image parts sent together in one upload request.
 */
data class SelfiesUpload(val items: List<MultipartBody.Part>)
