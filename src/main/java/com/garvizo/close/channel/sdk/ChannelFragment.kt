/*
 * Chat screen variant that inflates its views under CloseTheme and is built through
 * createInstance, which packs the chat id, optional colors and navigation flags into the arguments
 * bundle.
 */
package com.garvizo.close.channel.sdk

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import com.mylaps.eventapp.ljubljanamarathon.R
import com.garnoro.close.ui.chat.ChatFragment

open class ChannelFragment : ChatFragment() {

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        var layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // Cloning the inflater onto a theme wrapper around the activity makes views use CloseTheme
        // whatever the host activity's theme.
        layoutInflater = layoutInflater.cloneInContext(
                ContextThemeWrapper(activity, R.style.CloseTheme)
        )
        return layoutInflater
    }

    companion object {
        private const val TAG = "ChannelFragment"

        fun createInstance(
                chatId: Long?,
                shouldGoToInfoSpace: Boolean?,
                @ColorInt showBackgroundColor: Int?,
                @ColorInt showTextColor: Int?
        ): ChannelFragment {
            val fragment = ChannelFragment()
            val args = Bundle()
            // A null chat id is stored as 0; the other null values are left out of the bundle.
            args.putLong("ARGS_KEY_CHAT_ID", chatId ?: 0)
            if (shouldGoToInfoSpace != null) {
                args.putBoolean("ARGS_KEY_SHOULD_GO_TO_INFO_SPACE", shouldGoToInfoSpace)
            }
            if (showBackgroundColor != null) {
                args.putInt("ARGS_SHOW_BACKGROUND_COLOR", showBackgroundColor)
            }
            if (showTextColor != null) {
                args.putInt("ARGS_SHOW_TEXT_COLOR", showTextColor)
            }
            // hide the chat header and the info space back button
            args.putBoolean("ARGS_DISPLAY_CHAT_HEADER", false)
            args.putBoolean("ARGS_DISPLAY_INFO_SPACE_BACK_BUTTON", false)
            // Arguments are set before the fragment is returned so they survive recreation by the
            // framework.
            fragment.arguments = args
            return fragment
        }
    }
}
