/*
 * Obtains the default Box measure policy from non-composable code. It casts a composable lambda to
 * its compiled function type and calls it with an explicit composer and changed flags. The
 * file-level suppressions permit the internal rememberBoxMeasurePolicy and the unchecked cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.lambda

import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** The measure policy of a plain Box (children at the top start), remembered in [composer]. */
fun rememberDefaultMeasurePolicy(composer: Composer, changed: Int): MeasurePolicy {
    // TopStart with propagateMinConstraints false are the arguments a plain Box uses.
    val policy: @Composable () -> MeasurePolicy = { rememberBoxMeasurePolicy(Alignment.TopStart, false) }
    // A composable lambda compiles to a function of the composer and the changed flags.
    return (policy as (Composer, Int) -> MeasurePolicy).invoke(composer, changed)
}
