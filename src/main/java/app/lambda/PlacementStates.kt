/*
 * Plain holders for the placement values that MultiLambda reads by id: two offset states carrying
 * an RTL flag, and a padding state backed by PositionValue.
 */
package app.lambda

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/** An offset placement read by [MultiLambda] id 0: [x] and [y], mirrored in RTL when [rtlAware]. */
class RevealState(val x: Dp, val y: Dp, val rtlAware: Boolean)

/** An offset placement read by [MultiLambda] id 1: [x] and [y], mirrored in RTL when [rtlAware]. */
class HiddenState(val x: Dp, val y: Dp, val rtlAware: Boolean)

/** A padding placement read by [MultiLambda] id 2: the child is placed at [padding]'s left and top. */
class PositionState(val padding: PositionValue)

/** Paddings of a placement: [top] and the left one for a layout direction. */
interface PositionValue {
    /**
     * The top padding, which is the same in every layout direction.
     */
    val top: Dp

    /**
     * Unlike top, this padding depends on the layout direction, so an implementation can return
     * different sides for LTR and RTL.
     */
    fun left(layoutDirection: LayoutDirection): Dp
}
