/*
 * Carries a network error as optional text, a string resource, per-field messages and a status
 * code, and reduces them to one display string.
 */
package nu.veldezo.shared.data.model

import androidx.appcompat.app.AppCompatActivity as AppCompatBase
import com.squareup.moshi.JsonClass

@Suppress("CanBeParameter")
@JsonClass(generateAdapter = true)
data class NetworkError (
    val message: String?,
    val messageRes: Int? = null,
    val errors: Map<String, List<String>>? = null,
    val status: Int = 0
) {

    /**
     * Takes only the first message of the first field entry, with no status; a messageRes of -1
     * counts as absent; for example, message "Timeout" with status 504 gives "Timeout (504)".
     */
    fun resolveMessage(base: AppCompatBase): String? {

        // Field errors win; otherwise the message resource or text is shown with the status code
        val m = if (!errors.isNullOrEmpty()) {
            errors.values.firstOrNull()?.firstOrNull()
        } else if (messageRes != null && messageRes != -1) {
            base.getString(messageRes) + " ($status)"
        } else if (message != null && message.isNotEmpty()){
            "$message ($status)"
        } else {
            null
        }
        return m
    }
}
