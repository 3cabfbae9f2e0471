@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package n2

import android.view.DragEvent
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.draganddrop.DragAndDropNode
import androidx.compose.ui.draganddrop.DragAndDropTarget
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.node.requireLayoutCoordinates

// Compose's drag and drop node classes under their shrunk names. The node keeps its start callback
// (onDragAndDropStart) and the target of the running session (thisDragAndDropTarget) in private
// fields, so they are read and written through the fields.

typealias f_2 = DragAndDropNode

typealias b_2 = DragAndDropEvent

typealias d_2 = DragAndDropTarget

/** Whether the node is attached. */
val DragAndDropNode.m: Boolean
    get() = isAttached

/** The target the node accepted the running session with; null outside a session. */
var DragAndDropNode.o: DragAndDropTarget?
    get() = DragAndDropNode::class.java.getDeclaredField("thisDragAndDropTarget").apply { isAccessible = true }.get(this) as DragAndDropTarget?
    set(value) {
        DragAndDropNode::class.java.getDeclaredField("thisDragAndDropTarget").apply { isAccessible = true }.set(this, value)
    }

/** The node's callback asked for a target when a session starts. */
@Suppress("UNCHECKED_CAST")
val DragAndDropNode.p: (DragAndDropEvent) -> DragAndDropTarget?
    get() = DragAndDropNode::class.java.getDeclaredField("onDragAndDropStart").apply { isAccessible = true }.get(this) as (DragAndDropEvent) -> DragAndDropTarget?

/** The platform drag event. */
val DragAndDropEvent.a: DragEvent
    get() = dragEvent

/**
 * Whether the position ([x], [y], in root coordinates) lies within the node's bounds; a detached
 * node or layout contains nothing.
 */
fun DragAndDropNode.containsPosition(x: Float, y: Float): Boolean {
    if (!isAttached) return false
    val coordinates = requireLayoutCoordinates()
    if (!coordinates.isAttached) return false
    val topLeft: Offset = coordinates.positionInRoot()
    return x >= topLeft.x && x <= topLeft.x + coordinates.size.width &&
        y >= topLeft.y && y <= topLeft.y + coordinates.size.height
}
