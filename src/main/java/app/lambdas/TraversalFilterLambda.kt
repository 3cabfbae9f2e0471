/*
 * Serves as a node-traversal callback in two modes that share one BooleanRef. Mode 0 returns true
 * until it meets an enabled ScrollableContainerNode. Any other mode clears the flag and cancels
 * traversal at the first active PointerNode, and continues past inactive ones.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lambdas

import androidx.compose.foundation.gestures.ScrollableContainerNode
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import kotlin.jvm.internal.Ref

class TraversalFilterLambda(
    private val mode: Int,
    private val flag: Ref.BooleanRef
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                // Once the flag is true, later nodes are not cast or inspected. Example: visiting
                // a disabled scroller, then an enabled one, then any node returns true, false,
                // false.
                if (!flag.element) {
                    val scroller = p1 as ScrollableContainerNode
                    flag.element = scroller.enabled
                }
                return !flag.element
            }
            else -> {
                val node = p1 as PointerNode
                return if (node.active) {
                    // The flag stays false after traversal, so the holder of the shared reference
                    // can see that an active node was reached.
                    flag.element = false
                    TraverseDescendantsAction.CancelTraversal
                } else {
                    TraverseDescendantsAction.ContinueTraversal
                }
            }
        }
    }
}
