/*
 * Follows the vertical scroll of the chat list. When the fragment shows the info-space back
 * button, it fades the close button and moves it up once the list scrolls past a threshold. It
 * also switches the status bar appearance when the header passes a height-based offset. Scroll
 * depth is kept as a running sum of dy that returns to zero at the very top, and all the tuning
 * values are read once from dimension resources.
 */
package app.chat

import android.content.Context
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import app.telemetry.ViewVisibility
import com.mylaps.eventapp.ljubljanamarathon.R
import com.garnoro.close.ui.chat.ChatFragment
import kotlin.math.ceil
import kotlin.math.roundToInt
import androidx.core.content.res.ResourcesCompat

internal class ChatScrollListener(
    private val chatActivity: ChatFragment,
    private val context: Context,
) : RecyclerView.OnScrollListener() {
    /**
     * This is the running sum of dy deltas, and it is set back to 0 whenever the list reports
     * offset 0, so the top always reads as zero.
     */
    private var scrollOffset = 0
    private val closeButtonMarginTop = chatActivity.resources.getDimensionPixelSize(
        R.dimen.chat_close_button_margin_top)
    private val disappearThreshold = chatActivity.resources.getDimensionPixelSize(
        R.dimen.chat_close_button_disappear_threshold)
    private val fadeOutFactor: Float =
        ResourcesCompat.getFloat(chatActivity.resources, R.dimen.chat_close_button_fade_out_factor)
    private val moveUpFactor: Float =
        ResourcesCompat.getFloat(chatActivity.resources, R.dimen.chat_close_button_move_up_factor)

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        scrollOffset += dy

        val isAtVeryTop = recyclerView.computeVerticalScrollOffset() == 0
        if (isAtVeryTop) {
            scrollOffset = 0
        }

        if (chatActivity.displayInfoSpaceBackButton) {
            // This counts the pixels scrolled past the threshold. It is never negative, so the
            // button does not change until the threshold is passed.
            val relativeDepth = (scrollOffset - disappearThreshold).coerceAtLeast(0)

            val dpRelativeDepth = (relativeDepth / context.resources.displayMetrics.density).roundToInt()
            // Alpha drops in a straight line for each dp of depth. For example, with a factor of
            // 0.01 and 40 dp past the threshold, alpha is 0.6, and at 100 dp or more the button is
            // hidden.
            val closeButtonAlpha = 1 - fadeOutFactor * dpRelativeDepth

            if (closeButtonAlpha > 0.0F) {
                ViewVisibility.show(chatActivity.binding.closeButton)
                chatActivity.binding.closeButton.alpha = closeButtonAlpha
                // The upward shift uses the pixel depth, while alpha uses dp, so the movement
                // grows with screen density.
                val marginTopOffset = moveUpFactor * relativeDepth
                val closeButtonMarginTopNew = closeButtonMarginTop - marginTopOffset.roundToInt()
                val params = chatActivity.binding.closeButton.layoutParams as RelativeLayout.LayoutParams
                params.topMargin = closeButtonMarginTopNew
                chatActivity.binding.closeButton.layoutParams = params
            } else {
                ViewVisibility.hide(chatActivity.binding.closeButton)
            }

            val appBarHeight =
                ResourcesCompat.getFloat(context.resources, R.dimen.chat_show_header_height_factor)
            val screenHeight =
                context.resources.displayMetrics.heightPixels * appBarHeight
            val statusBarHeightResId = context.resources
                .getIdentifier("status_bar_height", "dimen", "android")
            // If the platform status_bar_height dimen is not found, the height falls back to 24 dp
            // rounded up.
            val statusBarHeight = if (statusBarHeightResId > 0) {
                context.resources.getDimensionPixelSize(statusBarHeightResId)
            } else ceil(24 * context.resources.displayMetrics.density)
                .toInt()
            // For example, a 2000 px screen with a factor of 0.4 gives 800, and a 63 px status bar
            // halves to 31 by integer division, which gives an offset of 769.
            val statusBarOffset = screenHeight.toInt() - statusBarHeight / 2

            val statusBarTransparentState = scrollOffset < statusBarOffset

            // The appearance is updated only when the state changes, so repeated scroll events in
            // the same state do no work.
            if (chatActivity.eventSpaceShowHeaderIsVisible != statusBarTransparentState) {
                chatActivity.eventSpaceShowHeaderIsVisible = statusBarTransparentState
                chatActivity.updateStatusBarAppearance()
            }
        }
    }
}
