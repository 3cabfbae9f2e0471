/*
 * A two-call sink for node layout steps, with no behaviour of its own.
 */
package app.compose

/**
 * Receives the layout steps of a composed node: the group it belongs to first, then the node at
 * its slot.
 */
interface NodeRecorder {
    fun record(group: Int)

    fun recordNode(slot: Int, node: Any)
}
