package animation

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing

/** The easing curves the animations use. */
object Easings {
    /** The standard (fast out, slow in) curve. */
    val standard: Easing = FastOutSlowInEasing
}
