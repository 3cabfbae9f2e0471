package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

/**
 * Arrangement.spacedBy for the compiled Java layout code: [space] dp between the children, the
 * group placed by [alignment] (Dp is a value class, so spacedBy can't be called from Java).
 */
class SpacedArrangement(space: Float, alignment: Alignment.Horizontal) :
    Arrangement.Horizontal by Arrangement.spacedBy(space.dp, alignment)
