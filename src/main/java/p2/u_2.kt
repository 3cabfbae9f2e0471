@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package p2

/** Compose's focus target node under its shrunk name. */
typealias u_2 = androidx.compose.ui.focus.FocusTargetNode
