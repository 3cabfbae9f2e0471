package semantics

import androidx.compose.ui.semantics.SemanticsActions

/** Semantics action keys read when looking for scrollable nodes. */
object SemanticsActionKeys {
    /** The action that scrolls a node by an offset. */
    @JvmField
    val scrollBy = SemanticsActions.ScrollByOffset
}
