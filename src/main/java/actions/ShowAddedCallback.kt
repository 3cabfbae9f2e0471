/*
 * Implements ValueCallback so that a joined Chat can be passed in. Storing runs on an IO coroutine
 * in GlobalScope, and the redirect comes from accessInfoSaver's completion, not from invoke.
 */
package actions

import app.channel.CloseChannelRepository
import app.channel.accessInfoSaver
import app.chat.model.Chat
import app.chat.model.Show
import com.garnoro.close.model.transfer.AccessInfo
import functions.ValueCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Receives the chat joined for a new show's access code: the show and its publisher are stored in
 * the background, then the channel goes to [redirectCallback].
 */
class ShowAddedCallback(
    val repository: CloseChannelRepository,
    val accessInfo: AccessInfo,
    val show: Show,
    val redirectCallback: ValueCallback,
) : ValueCallback {

    override fun invoke(value: Any?): Any? {
        // Any value that is not a Chat, null included, makes the cast throw before anything is
        // launched.
        val chat = value as Chat
        GlobalScope.launch(Dispatchers.IO) {
            accessInfoSaver(repository, accessInfo, show, chat) { redirectCallback(it) }
        }
        // invoke returns Unit right away, without waiting for the storing or the redirect.
        return Unit
    }
}
