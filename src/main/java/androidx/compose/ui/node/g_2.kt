@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package androidx.compose.ui.node

/** Compose node helpers under their shrunk names. */
object g_2 {

    /** The owner (the compose view) of an attached node. */
    @JvmStatic
    fun w(node: DelegatableNode): Owner = node.requireOwner()
}
