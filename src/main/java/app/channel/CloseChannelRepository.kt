/*
 * Gathers the app's user, chat, show and onboarding repositories and turns their API calls into
 * channel results for the SDK. Requests go out through the repositories' API facades. Answers come
 * back through ChannelResultHandler and AccessInfoHandler objects, chosen by a kind number, or
 * through lambdas here. registerUser and getChannel work in GlobalScope coroutines on the IO
 * dispatcher and post their callbacks to Main. mapFailure and createChannel are the shared
 * translations from app failures to SDK errors, and from a chat with its show to a Channel.
 */
package app.channel

import android.app.Application
import app.chat.model.Chat
import app.chat.model.Show
import app.chat.sync.AppUserManager
import app.chat.sync.ChatRepository
import app.chat.sync.OnboardingRepository
import app.chat.sync.PublisherSyncer
import app.chat.sync.ShowRepository
import com.garnoro.close.model.transfer.HomeSpace
import com.garvizo.close.channel.sdk.Channel
import com.garvizo.close.channel.sdk.CloseChannelError
import dk.ApiErrorException
import failure.ApiErrorFailure
import failure.Failure
import failure.OfflineFailure
import functions.ValueCallback
import i.ApiErrorCode
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The Close channel operations the SDK controller offers: channels are the user's chats, each with
 * its show. Results and errors go to the caller's callbacks; errors as [CloseChannelError].
 */
class CloseChannelRepository(
    val application: Application,
    val authRepository: AppUserManager,
    val chatRepository: ChatRepository,
    val showRepository: ShowRepository,
    val publisherSyncer: PublisherSyncer,
    val onboardingRepository: OnboardingRepository,
) {

    /** Where a loaded user is kept: the app user manager, which saves it in the background. */
    val userStore: AppUserManager
        get() = authRepository

    /** The context the user store saves with. */
    val storeKey: Application
        get() = application

    /**
     * Adds the channel of [closeCode]: a new show's chat is added and joined; a code of a chat the
     * user already has, or an unknown code, is reported to [onFailure].
     */
    fun addChannel(closeCode: String, onSuccess: ValueCallback, onFailure: ValueCallback? = null) {
        // Both handlers get kind 0 and the same nullable onFailure; the info handler also gets
        // onSuccess and this repository.
        val onInfo = AccessInfoHandler(this, onSuccess, onFailure, 0)
        val onError = ChannelResultHandler(this, onFailure, 0)
        chatRepository.chatApiFacade.getAccessCodeInfo(closeCode, { info -> onInfo(info) }, { failure -> onError(failure) })
    }

    /** The user's channels, one per chat whose show is known (see [ChannelResultHandler]). */
    fun getChannels(onSuccess: ValueCallback, onFailure: ValueCallback? = null) {
        // Success goes to a kind 1 handler with onSuccess, failure to a kind 3 handler with
        // onFailure.
        authRepository.userApiFacade.getHomeSpace(
            ChannelResultHandler(this, onSuccess, 1),
            ChannelResultHandler(this, onFailure, 3)
        )
    }

    /**
     * Leaves the chat whose public id is [channelId]; an id that none of the user's chats has is
     * reported as [CloseChannelError.CHANNEL_ID_NOT_FOUND].
     */
    fun deleteChannel(channelId: String, onSuccess: (() -> Unit)? = null, onFailure: ValueCallback? = null) {
        val onError = ChannelResultHandler(this, onFailure, 3)
        // The chat is looked up in a freshly fetched home space, not the local store; if several
        // chats share the public id, the first one is left.
        authRepository.userApiFacade.getHomeSpace({ space ->
            val chat = (space as HomeSpace).chats.firstOrNull { it.publicId == channelId }
            if (chat == null) {
                // With no onFailure, an unknown id is dropped without any report.
                onFailure?.invoke(CloseChannelError.CHANNEL_ID_NOT_FOUND)
            } else {
                // Leaving uses the chat's internal chatId, though the caller names the chat by its
                // public id.
                chatRepository.chatApiFacade.leaveChat(chat.chatId, { onSuccess?.invoke() }, { failure -> onError(failure) })
            }
            Unit
        }, onError)
    }

    /**
     * Turns push messages on or off ([isEnabled]) for the signed-in user, in the device language;
     * the change is saved in the background.
     */
    fun registerPushInfo(chatId: String?, isEnabled: Boolean, onSuccess: ValueCallback, onFailure: ValueCallback? = null) {
        // A null onFailure becomes a callback that does nothing, so the updater can always call
        // it.
        val onError: ValueCallback = { error -> onFailure?.invoke(error) }
        GlobalScope.launch(Dispatchers.IO) {
            // Locale.getDefault().language gives the bare lowercase language code, for example
            // "de" on German settings.
            chatNotifyUpdater(this@CloseChannelRepository, Locale.getDefault().language, isEnabled, { onSuccess(it) }, { onError(it) })
        }
    }

    /**
     * Registers the app user with the Close backend and hands its API token to [onSuccess]. A user
     * that already has a server id and a token is passed on without contacting the server;
     * otherwise it is registered as a verified user under [userID] (a random id when none is
     * given) with [userToken] for verification, and the registered user is saved with its token.
     * Failures are mapped to a [CloseChannelError] for [onFailure]. The callbacks run on the main
     * thread.
     */
    fun registerUser(userID: String?, userToken: String?, onSuccess: ValueCallback, onFailure: ValueCallback? = null) {
        GlobalScope.launch(Dispatchers.IO) {
            val appUser = authRepository.getOrCreateAppUser()
            // The API token is kept in the user's avatarUrl column (see AppUserManager.saveApiToken).
            val token = appUser?.avatarUrl
            // A user counts as registered only with both a server id and a non-empty token; a
            // server id with an empty token registers again.
            if (appUser?.serverId != null && !token.isNullOrEmpty()) {
                launch(Dispatchers.Main) { onSuccess(token) }
                // return@launch ends this body, but the Main child launched just before still
                // delivers the token.
                return@launch
            }
            // An empty userID is treated like none, so each such call registers under a new random
            // UUID.
            val registrationId = userID?.takeIf { it.isNotEmpty() } ?: UUID.randomUUID().toString()
            onboardingRepository.onboardingApiFacade.addVerifiedUserByRegistrationId(
                registrationId,
                userToken,
                { verified ->
                    GlobalScope.launch(Dispatchers.IO) {
                        val user = authRepository.getOrCreateAppUser()
                        user.serverId = verified.appUser.id
                        user.displayName = verified.appUser.nickname
                        user.timeZone = verified.appUser.publicId
                        user.avatarUrl = verified.apiToken
                        authRepository.saveApiToken(user)
                        // the chat API requests carry the new token from now on
                        util.PermissionUtils.clientKey = verified.apiToken
                        authRepository.saveUser(application, user)
                        // The token is saved and the client key set before onSuccess is posted, so
                        // a request the caller makes from onSuccess already carries it.
                        launch(Dispatchers.Main) { onSuccess(verified.apiToken) }
                    }
                },
                { failure ->
                    val error = if (failure is Failure) mapFailure(this@CloseChannelRepository, failure) else CloseChannelError.INTERNAL_SDK_ERROR
                    GlobalScope.launch(Dispatchers.Main) { onFailure?.invoke(error) }
                }
            )
        }
    }

    /**
     * The channel [chatId] (a chat's public id) with its show, read from the local store; without
     * an id the user's latest chat. An id that no stored chat has is reported as
     * [CloseChannelError.CHANNEL_ID_NOT_FOUND], no chat at all as
     * [CloseChannelError.NO_CHANNEL_AVAILABLE]. The callbacks run on the main thread.
     */
    fun getChannel(chatId: String?, onSuccess: (ChannelContent) -> Unit, onFailure: ValueCallback? = null) {
        val onError: (Any?) -> Unit = { error -> onFailure?.invoke(error) }
        GlobalScope.launch(Dispatchers.IO) {
            val state = if (chatId != null) chatRepository.findSpecificChat(chatId) else chatRepository.findByShowId()
            // A chat whose show is not stored still succeeds, with a null show in the content.
            val show = state?.let { showRepository.getShowById(it.chat.showId) }
            launch(Dispatchers.Main) {
                // A found chat wins. Otherwise an explicit id means it was not found, and no id
                // means there is no chat. For example, chatId "x" with no match gives
                // CHANNEL_ID_NOT_FOUND, and chatId null with no chats gives NO_CHANNEL_AVAILABLE.
                when {
                    state != null -> onSuccess(ChannelContent(state, show))
                    chatId != null -> internalCallbackToChoose(onError)
                    else -> internalErrorChannelMissing(onError)
                }
            }
        }
    }

    /**
     * Stores [properties] in the flow storage of the channel [chatId] (the user's latest chat when
     * null) for its show; a missing channel or a failed call goes to [onFailure].
     */
    fun storeChannelProperties(chatId: String?, properties: Map<String, String>, onSuccess: (() -> Unit)? = null, onFailure: ValueCallback? = null) {
        // Going through getChannel gives the same id resolution and the same missing-channel
        // errors, which reach onFailure already as SDK errors. The facade call is made from
        // getChannel's Main-thread callback.
        getChannel(chatId, { content ->
            val chat = content.state.chat
            // The flow storage is addressed by the chat's internal showId and chatId; a failure of
            // this call is mapped with mapFailure.
            chatRepository.chatApiFacade.setShowFlowStorageValues(
                chat.showId,
                chat.chatId,
                properties,
                { onSuccess?.invoke() },
                { failure -> onFailure?.invoke(mapFailure(this, failure)) }
            )
        }, onFailure)
    }

    companion object {

        /**
         * The SDK error for [failure]: no connection means the server is unreachable, a code that
         * rejects the user or the access code says so, and any other API error is a server error.
         */
        @JvmStatic
        internal fun mapFailure(repository: CloseChannelRepository, failure: Failure): CloseChannelError {
            // Only the two API error types carry a code; every other failure has none.
            val code: Enum<*>? = when (failure) {
                is ApiErrorFailure -> failure.code
                is ApiErrorException -> failure.code
                else -> null
            }
            // Checks run in order: offline first, then the user codes, then the access-code codes,
            // then any other code. An ApiErrorFailure with GET_ACCESS_CODE_INFO_ERROR gives
            // ACCESS_CODE_NOT_VALID, one with an unlisted code gives SERVER_ERROR, and a failure
            // with no code gives INTERNAL_SDK_ERROR.
            return when {
                failure is OfflineFailure -> CloseChannelError.API_CALL_FAILED_SERVER_UNREACHABLE
                code === ApiErrorCode.GET_USER_ERROR || code === ApiErrorCode.VERIFY_USER_ERROR ||
                    code === ApiErrorCode.USER_IS_NOT_PART_OF_THIS_CHAT_ERROR ||
                    code === ApiErrorCode.USER_WAS_REMOVED_FROM_CHAT_ERROR ->
                    CloseChannelError.API_CALL_FAILED_USER_NOT_VALID
                code === ApiErrorCode.GET_ACCESS_CODE_INFO_ERROR ||
                    code === ApiErrorCode.GET_ACCESS_CODE_INFO_SHARE_LINK_NOT_VALID ->
                    CloseChannelError.API_CALL_FAILED_ACCESS_CODE_NOT_VALID
                code != null -> CloseChannelError.API_CALL_FAILED_SERVER_ERROR
                else -> CloseChannelError.INTERNAL_SDK_ERROR
            }
        }

        /**
         * The channel of [chat] in [show]: its id is the chat's public id and its event the show's;
         * the colour is the show's chat message background colour, white when it cannot be parsed.
         */
        @JvmStatic
        fun createChannel(repository: CloseChannelRepository, chat: Chat, show: Show): Channel {
            // parseColor accepts forms such as "#RRGGBB"; a string it rejects, for example
            // "blue-ish", throws IllegalArgumentException, and the colour falls back to white.
            val backgroundColor = try {
                android.graphics.Color.parseColor(show.chatMessageBackgroundColor)
            } catch (e: IllegalArgumentException) {
                android.graphics.Color.WHITE
            }
            // Both image URLs are always null, and the unread count is converted to Int.
            return Channel(
                id = chat.publicId,
                eventId = show.publicId,
                name = show.name,
                startDateTime = show.startDateTime,
                endDateTime = show.endDateTime,
                backgroundColor = backgroundColor,
                backgroundImageUrl = null,
                profileImageUrl = null,
                unreadMessages = chat.unreadMessages.toInt()
            )
        }
    }
}
