/*
 * Describes a navigation to the image overlay screen: actionId is the global action to that
 * destination, and arguments packs the ImageOverlayType under the key "type".
 */
package app

import android.os.Bundle
import android.os.Parcelable
import com.mylaps.eventapp.ljubljanamarathon.R
import java.io.Serializable
import androidx.navigation.NavDirections as NavigationRequest
import nu.veldezo.event_core.feature.image_overlay.ImageOverlayType

data class ImageOverlayNavAction(val type: ImageOverlayType) : NavigationRequest {

    override val actionId: Int = R.id.action_global_imageOverlayFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()

            when {
                // The checks test the declared ImageOverlayType class, not the value, so every
                // instance takes the same branch; Parcelable is tried first, so a type
                // implementing both is stored as Parcelable.
                Parcelable::class.java.isAssignableFrom(ImageOverlayType::class.java) -> {
                    result.putParcelable("type", type as Parcelable)
                }

                Serializable::class.java.isAssignableFrom(ImageOverlayType::class.java) -> {
                    result.putSerializable("type", type as Serializable)
                }

                else -> throw UnsupportedOperationException("${ImageOverlayType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }

            // A new Bundle is built on each read of arguments.
            return result
        }

    override fun toString(): String = "ActionGlobalImageOverlayFragment(type=$type)"
}
