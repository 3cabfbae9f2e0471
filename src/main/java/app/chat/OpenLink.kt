/*
 * Runs a chat message's link-opening block in the caller's own coroutine scope. It builds
 * OpenMessageUrl from the arguments and invokes it directly, with this scope as receiver and a
 * null continuation, instead of launching a new coroutine.
 */
package app.chat

import android.content.Context
import app.chat.model.ChatMessage
import com.garnoro.close.ui.chat.ChatFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Opens [url] from [chatMessage] and logs the URL_OPEN event (see [OpenMessageUrl]): app scheme
 * links are redirected inside the app, others open in the in-app browser or externally. The body
 * never suspends, so it runs to its end on the caller's thread.
 */
internal fun CoroutineScope.openLink(
    url: String,
    scheme: String,
    chatFragment: ChatFragment,
    openInApp: Boolean,
    context: Context,
    chatMessage: ChatMessage,
) {
    OpenMessageUrl(url, scheme, chatFragment, openInApp, context, chatMessage, null).invoke(this, null)
}
