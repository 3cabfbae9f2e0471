/*
 * update clamps before storing, so 1.5 is stored as 1 and -0.2 as 0; StateFlow drops equal
 * repeats.
 */
package ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/** The load progress of an image, 0 to 1, as a flow. */
class ImageBuffer {
    private val progress = MutableStateFlow(0f)

    val flow: Flow<Float> get() = progress

    fun update(fraction: Float) {
        progress.value = fraction.coerceIn(0f, 1f)
    }
}
