/*
 * Wraps Compose ConstraintLayout's linkTo for Java callers by turning plain float or int margins
 * into Dp. The two linkWithMargin forms read a default mask; the two linkWithFlags forms take the
 * margin as given.
 */
package anchors

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.VerticalAnchorable

/**
 * ConstraintLayout anchor links for the compiled Java constrainAs blocks (the real linkTo takes
 * Dp margins, so its JVM name is mangled and can't be called from Java). Margins are in dp;
 * [defaults] is the compiled default mask: bit 1 set means no margin, bit 2 no gone margin.
 */
object ConstraintLinks {

    /** Links [anchorable] to [anchor] with [margin] dp, unless bit 1 of [defaults] is set. */
    @JvmStatic
    fun linkWithMargin(anchorable: VerticalAnchorable, anchor: ConstraintLayoutBaseScope.VerticalAnchor, margin: Float, defaults: Int) {
        // Only the value 2 in defaults is tested. With margin 8, defaults 2 links with 0 dp and
        // defaults 0 links with 8 dp; other bits are ignored.
        anchorable.linkTo(anchor, Dp(if (defaults and 2 != 0) 0f else margin))
    }

    /** Links [anchorable] to [anchor] with [margin] dp, unless bit 1 of [defaults] is set. */
    @JvmStatic
    fun linkWithMargin(anchorable: HorizontalAnchorable, anchor: ConstraintLayoutBaseScope.HorizontalAnchor, margin: Float, defaults: Int) {
        // The same mask rule as the vertical form, applied to top and bottom anchors.
        anchorable.linkTo(anchor, Dp(if (defaults and 2 != 0) 0f else margin))
    }

    /** Links [anchorable] to [anchor] with a margin of [marginDp] dp. */
    @JvmStatic
    fun linkWithFlags(anchorable: HorizontalAnchorable, anchor: ConstraintLayoutBaseScope.HorizontalAnchor, marginDp: Int) {
        // The int is taken as dp unchanged, so 16 gives a 16 dp margin; no mask is read.
        anchorable.linkTo(anchor, Dp(marginDp.toFloat()))
    }

    /** Links [anchorable] to [anchor] with a margin of [marginDp] dp. */
    @JvmStatic
    fun linkWithFlags(anchorable: VerticalAnchorable, anchor: ConstraintLayoutBaseScope.VerticalAnchor, marginDp: Int) {
        anchorable.linkTo(anchor, Dp(marginDp.toFloat()))
    }
}
