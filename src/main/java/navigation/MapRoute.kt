package navigation

import com.mylaps.eventapp.ljubljanamarathon.R

/** The map (live tracking) screen in the main navigation graph. */
object MapRoute {
    /** The destination id of the map screen. */
    @JvmField
    val DESTINATION: Int = R.id.tracking
}
