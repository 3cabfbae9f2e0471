package semantics

import androidx.compose.ui.semantics.SemanticsProperties

/** Semantics property keys read when looking for scrollable nodes. */
object SemanticsKeys {
    /** Set on nodes that are not shown to the user. */
    @JvmField
    val hidden = SemanticsProperties.InvisibleToUser

    /** Set on disabled nodes. */
    @JvmField
    val ignored = SemanticsProperties.Disabled

    /** The vertical scroll range of a scrollable node. */
    @JvmField
    val scrollRange = SemanticsProperties.VerticalScrollAxisRange
}
