/*
 * Turns chat API results into what the channel callback expects, with kind picking the branch.
 * Kind 0 maps a failure but reports a missing show code as CLOSE_CODE_DOES_NOT_EXIST, kind 1
 * builds channels from a HomeSpace, and any other kind maps the failure through the repository
 * alone.
 */
package app.channel

import i.ApiErrorCode
import com.garnoro.close.model.transfer.HomeSpace
import com.garvizo.close.channel.sdk.CloseChannelError
import failure.ApiErrorFailure
import failure.Failure
import functions.ValueCallback
import kotlin.jvm.internal.Lambda

class ChannelResultHandler(val repository: CloseChannelRepository, val callback: ValueCallback?, val kind: Int) : Lambda<Any?>(1), ValueCallback {

    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val failure = o as Failure
                var channelError: CloseChannelError? = null
                if (failure is ApiErrorFailure) {
                    val code = failure.code
                    if (code === ApiErrorCode.GET_ACCESS_CODE_INFO_SHOW_NOT_FOUND) {
                        channelError = CloseChannelError.CLOSE_CODE_DOES_NOT_EXIST
                    }
                }
                val closeChannelError = if (channelError == null) {
                    CloseChannelRepository.mapFailure(repository, failure)
                } else {
                    channelError
                }
                callback?.invoke(closeChannelError)
            }
            1 -> {
                val space = o as HomeSpace
                val list = ArrayList<Any?>()
                for (chat in space.chats) {
                    // Each chat is paired with the first show whose id equals its showId; chats
                    // with no matching show are left out, so the list can be shorter than
                    // space.chats.
                    val show = space.shows.firstOrNull { it.id == chat.showId }
                    if (show != null) {
                        list.add(CloseChannelRepository.createChannel(repository, chat, show))
                    }
                }
                // Unlike the error branches, this one requires a non-null callback.
                callback!!.invoke(list)
            }
            else -> {
                val failure = o as Failure
                val closeChannelError = CloseChannelRepository.mapFailure(repository, failure)
                callback?.invoke(closeChannelError)
            }
        }
        return Unit
    }
}
