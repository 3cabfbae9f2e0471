package scroll

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.unit.IntRect

/**
 * A scrollable semantics node found for scroll capture: the node, its nesting depth, its bounds
 * in the window and its coordinates. (Compose's own ScrollCaptureCandidate is file-private.)
 */
class ScrollCandidate(
    val node: SemanticsNode,
    val depth: Int,
    val viewportBoundsInWindow: IntRect,
    val coordinates: LayoutCoordinates
)
