/*
 * Gives shrunk names to the Compose Owner and DragAndDropManager, and wraps the manager's
 * node-interest calls in a set-like view. The suppressions let it reach members that Compose UI
 * keeps internal. InterestedNodes keeps no set of its own, so every wrapper returned by b sees the
 * same nodes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package g3

import androidx.compose.ui.draganddrop.DragAndDropManager
import androidx.compose.ui.draganddrop.DragAndDropModifierNode

// The owner of a compose layout and its drag and drop manager under their shrunk names.

typealias b0_2 = androidx.compose.ui.node.Owner

typealias v1 = DragAndDropManager

/** The nodes interested in the running drag and drop session, as the manager keeps them. */
val DragAndDropManager.b: InterestedNodes
    get() = InterestedNodes(this)

/** The manager's set of interested nodes: adding registers a node's interest. */
class InterestedNodes(private val manager: DragAndDropManager) {

    // Returns true unconditionally, whether or not the node was registered before.
    fun add(node: DragAndDropModifierNode): Boolean {
        manager.registerNodeInterest(node)
        return true
    }

    fun contains(node: DragAndDropModifierNode): Boolean = manager.isInterestedNode(node)
}
