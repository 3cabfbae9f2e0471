/*
 * Handles one callback result in two ways, chosen by kind. With kind 0 it takes an access lookup
 * result: a new show is added as a chat and joined, while an existing chat or any other result is
 * reported as an error through the optional callback. With any other kind it takes an AppUser,
 * passes its time zone to redirectCallback and then stores the user.
 */
package app.channel

import actions.ShowAddedCallback
import app.chat.model.AppUser
import com.garnoro.close.model.transfer.AccessExistingChatInfo
import com.garnoro.close.model.transfer.AccessInfo
import com.garnoro.close.model.transfer.AccessNewShowInfo
import com.garvizo.close.channel.sdk.CloseChannelError
import app.dispatch2.LambdaDispatcher
import functions.ValueCallback
import kotlin.jvm.internal.Lambda

class AccessInfoHandler(val repository: CloseChannelRepository, val redirectCallback: ValueCallback, val callback: ValueCallback?, val kind: Int) : Lambda<Any?>(1), ValueCallback {

    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val info = o as AccessInfo
                when (info) {
                    is AccessNewShowInfo -> {
                        val show = info.show
                        val showAddedCallback = ShowAddedCallback(repository, info, show, redirectCallback)
                        // Kind 2 makes this handler cast its input to Failure and map it, so it
                        // acts as the error path of the join call.
                        val channelResultHandler = ChannelResultHandler(repository, callback, 2)
                        val chats = repository.chatRepository
                        val chatApiFacade = chats.chatApiFacade
                        val lambdaDispatcher = LambdaDispatcher(chats, 18, showAddedCallback)
                        chatApiFacade.addChatAndJoin(show.id, lambdaDispatcher, channelResultHandler)
                    }
                    is AccessExistingChatInfo -> {
                        callback?.invoke(CloseChannelError.CLOSE_CHANNEL_ALREADY_EXISTS)
                    }
                    else -> {
                        callback?.invoke(CloseChannelError.CLOSE_CODE_DOES_NOT_EXIST)
                    }
                }
            }
            else -> {
                val appUser = o as AppUser
                val timeZone = appUser.timeZone
                // A user without a time zone is neither redirected nor saved; only the error is
                // reported.
                if (timeZone != null) {
                    redirectCallback.invoke(timeZone)
                    repository.userStore.saveUser(repository.storeKey, appUser)
                } else {
                    callback?.invoke(CloseChannelError.INTERNAL_SDK_ERROR)
                }
            }
        }
        return Unit
    }
}
