/*
 * Reads ChatFragment state on demand. Type 0 returns the show and chat as a Pair, and any other
 * type tells whether the main pager is visible with the info tab selected.
 */
package app.chat

import android.view.View
import com.garnoro.close.ui.chat.ChatFragment

internal class ChatStateProvider(
    private val type: Int,
    private val chatActivity: ChatFragment,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (type) {
            0 ->
                Pair(
                    chatActivity.show,
                    chatActivity.chat)

            else ->
                chatActivity.binding.mainPager.visibility == View.VISIBLE &&
                    chatActivity.isInfoTabSelected()
        }
    }
}
