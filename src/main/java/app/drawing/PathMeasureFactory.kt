/*
 * A zero-argument factory: kind 0 builds a new PathMeasurer around a fresh PathMeasure on each
 * call, and any other kind returns Unit.
 */
package app.drawing

import android.graphics.PathMeasure
import paths.PathMeasurer

class PathMeasureFactory(private val kind: Int) : Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> PathMeasurer(PathMeasure())
            else -> Unit
        }
    }

    companion object {
        val PATH_MEASURE_FACTORY = PathMeasureFactory(0)

        val UNIT_FACTORY = PathMeasureFactory(1)
    }
}
