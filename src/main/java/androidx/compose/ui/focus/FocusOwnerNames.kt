@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package androidx.compose.ui.focus

/** Compose's focus owner under its shrunk name. */
typealias a = FocusOwnerImpl

/** The root focus target of the owner, where a focus search must never land. */
val FocusOwnerImpl.d: FocusTargetNode
    get() = rootFocusNode
