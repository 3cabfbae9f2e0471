/*
 * Wraps chat-related server calls in callback-style methods that build a request DTO, hand it to
 * the injected CloserApiClient, and convert the response into app models or a bare success signal.
 * Each method passes its own success lambda and a failure handler built by baseFailureCallback
 * from the caller's failureCallback, so transport errors and content errors both reach the same
 * failureCallback. When a response succeeds but lacks the payload a method needs, that method
 * reports ApiErrorCode.EMPTY_RETURN_OBJECT or UNKNOWN_RETURN_TYPE instead of calling
 * successCallback. The client must be injected, which happens in init, before any call.
 */
package com.garnoro.close.api.facade

import com.garnoro.close.api.CloserApiClient
import com.garnoro.close.api.base.BaseApiFacade
import com.garnoro.close.api.converter.ChatConverter
import com.garnoro.close.api.converter.PublisherConverter
import com.garnoro.close.api.converter.ShowConverter
import com.garnoro.close.api.dto.KeyValuePairDto
import com.garnoro.close.api.request.AddChatAndJoinRequestDto
import com.garnoro.close.api.request.DeleteInvitationRequestDto
import com.garnoro.close.api.request.GenerateShareLinkRequestDto
import com.garnoro.close.api.request.GetAccessCodeInfoRequestDto
import com.garnoro.close.api.request.JoinChatRequestDto
import com.garnoro.close.api.request.LeaveChatRequestDto
import com.garnoro.close.api.request.RemoveUserFromChatRequestDto
import com.garnoro.close.api.request.RevokeShareLinkRequestDto
import com.garnoro.close.api.request.SetShowFlowStorageValuesRequestDto
import com.garnoro.close.api.response.AddChatAndJoinResponseDto
import com.garnoro.close.api.response.DeleteInvitationResponseDto
import com.garnoro.close.api.response.GenerateShareLinkResponseDto
import com.garnoro.close.api.response.GetAccessCodeInfoResponseDto
import com.garnoro.close.api.response.JoinChatResponseDto
import com.garnoro.close.api.response.LeaveChatResponseDto
import com.garnoro.close.api.response.RemoveUserFromChatResponseDto
import com.garnoro.close.api.response.RevokeShareLinkResponseDto
import com.garnoro.close.api.response.SetShowFlowStorageValuesResponseDto
import com.garnoro.close.model.transfer.AccessExistingChatInfo
import com.garnoro.close.model.transfer.AccessJoinChatInfo
import com.garnoro.close.model.transfer.AccessNewShowInfo
import com.garnoro.close.utils.LogForCrashlyticsException
import com.garvizo.close.channel.sdk.CloseChannelController
import di.AppComponent
import i.ApiErrorCode
import dk.ApiErrorException
import javax.inject.Inject
import app.chat.model.Chat

/**
 * Each method returns immediately; results arrive only through the callbacks that the client
 * invokes.
 */
class ChatApiFacade : BaseApiFacade() {
    /**
     * Filled by the injection in init; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var closerApiClient: CloserApiClient

    /**
     * Runs at construction, so every instance is ready to use; the cast assumes the channel graph
     * is an AppComponent and throws ClassCastException if it is not.
     */
    init {
        (CloseChannelController.graph as AppComponent).inject(this)
    }

    /**
     * Add a chat to this user's chat list and join it. Calls failureCallback if this
     * operation fails.
     */
    fun addChatAndJoin(chatId: Long,
                       successCallback: (Chat) -> Unit,
                       failureCallback: (ApiErrorException) -> Unit) {
        val requestDto = AddChatAndJoinRequestDto(chatId)

        // Within the success handler, successCallback runs only when chatDto is non-null, and the
        // converted Chat is what the caller receives.
        closerApiClient.addChatAndJoin(requestDto,
                { responseDto: AddChatAndJoinResponseDto ->
                    responseDto.chatDto?.let {
                        successCallback(ChatConverter.convertDtoToModel(it))

                    } ?: run {
                        // created, not thrown
                        LogForCrashlyticsException("Success AddChatAndJoinResponseDto with empty chatDto", null)
                        // A success response without a chat is turned into a failure, so callers
                        // never get a null Chat; the exception object is only built for logging,
                        // never thrown.
                        failureCallback(ApiErrorException(ApiErrorCode.EMPTY_RETURN_OBJECT))
                    }
                }, baseFailureCallback(failureCallback))
    }

    /** The same for handlers that take and return any value, as the channel handlers do. */
    @JvmName("addChatAndJoinAny")
    fun addChatAndJoin(chatId: Long, successCallback: (Any?) -> Any?, failureCallback: (Any?) -> Any?) {
        // Adapts untyped handlers to the typed overload, discarding their return values and
        // yielding Unit. The JvmName is needed because both overloads take (Long, Function1,
        // Function1) on the JVM and would otherwise clash.
        addChatAndJoin(chatId, { chat: Chat -> successCallback(chat); Unit }, { error: ApiErrorException -> failureCallback(error); Unit })
    }

    /**
     * Delete an invitation. Calls failureCallback if this operation fails.
     */
    fun deleteInvitation(invitationId: Long,
                         successCallback: () -> Unit,
                         failureCallback: (ApiErrorException) -> Unit) {
        val requestDto = DeleteInvitationRequestDto(invitationId)

        // The response body is ignored; any successful reply counts as done.
        closerApiClient.deleteInvitation(requestDto,
                { _: DeleteInvitationResponseDto ->
                    successCallback()
                }, baseFailureCallback(failureCallback))
    }

    /**
     * Generate a share URL link for this chat. Calls failureCallback if this operation fails.
     */
    fun generateShareLink(chatId: Long,
                          successCallback: (String) -> Unit,
                          failureCallback: (ApiErrorException) -> Unit) {
        val requestDto = GenerateShareLinkRequestDto(chatId)

        // Only a null url is rejected; any non-null string, whatever its content, is passed to
        // successCallback as is.
        closerApiClient.generateShareLink(requestDto,
                { responseDto: GenerateShareLinkResponseDto ->
                    responseDto.url?.also { url ->
                        successCallback(url)

                    } ?: run {
                        // created, not thrown
                        LogForCrashlyticsException("Success generateShareLink with empty url", null)
                        // Reported as EMPTY_RETURN_OBJECT after logging, the same way a missing
                        // chat is handled in addChatAndJoin.
                        failureCallback(ApiErrorException(ApiErrorCode.EMPTY_RETURN_OBJECT))
                    }
                }, baseFailureCallback(failureCallback))
    }

    /**
     * Return information for an access code. Passes an AccessExistingChatInfo,
     * AccessJoinChatInfo or AccessNewShowInfo to successCallback.
     * Calls failureCallback if this operation fails.
     */
    fun getAccessCodeInfo(accessCode: String,
                          successCallback: (Any) -> Unit,
                          failureCallback: (ApiErrorException) -> Unit) {
        val requestDto = GetAccessCodeInfoRequestDto(accessCode)

        // The successCallback receives Any, so callers must check which of the three info types
        // arrived.
        closerApiClient.getAccessCodeInfo(requestDto,
                { responseDto: GetAccessCodeInfoResponseDto ->
                    val accessType = responseDto.accessType
                    // All three DTOs are converted up front whatever the access type; each one
                    // that is missing becomes null and is checked per branch below.
                    val chat = responseDto.chatDto?.let { ChatConverter.convertDtoToModel(it) }
                    val show = responseDto.showDto?.let { ShowConverter.convertDtoToModel(it) }
                    val publisher = responseDto.publisherDto?.let { PublisherConverter.convertDtoToModel(it) }

                    // Each branch requires a different set of models. For example, "NEW_SHOW" with
                    // a show and publisher but no chat yields AccessNewShowInfo, while
                    // "EXISTING_CHAT" with a null publisher fails with EMPTY_RETURN_OBJECT. Any
                    // other accessType value falls to else.
                    when (accessType) {
                        "EXISTING_CHAT" -> {
                            // An existing chat needs all three models; a missing one makes this a
                            // failure.
                            if (chat != null && show != null && publisher != null) {
                                successCallback(AccessExistingChatInfo(chat, show, publisher))

                            } else {
                                // Unlike the single-object methods, these failures are reported
                                // without a Crashlytics log.
                                failureCallback(ApiErrorException(ApiErrorCode.EMPTY_RETURN_OBJECT))
                            }
                        }

                        "JOIN_CHAT" -> {
                            // Same requirement as EXISTING_CHAT, but the result type tells the
                            // caller the user has not joined yet.
                            if (chat != null && show != null && publisher != null) {
                                successCallback(AccessJoinChatInfo(chat, show, publisher))

                            } else {
                                failureCallback(ApiErrorException(ApiErrorCode.EMPTY_RETURN_OBJECT))
                            }
                        }

                        "NEW_SHOW" -> {
                            // The chat is not needed here, so a present but unused chatDto is
                            // simply ignored.
                            if (show != null && publisher != null) {
                                successCallback(AccessNewShowInfo(show, publisher))

                            } else {
                                failureCallback(ApiErrorException(ApiErrorCode.EMPTY_RETURN_OBJECT))
                            }
                        }

                        else -> {
                            // Reached for every unrecognised access type, even when all three
                            // models are present.
                            failureCallback(ApiErrorException(ApiErrorCode.UNKNOWN_RETURN_TYPE))
                        }
                    }
                }, baseFailureCallback(failureCallback))
    }

    /**
     * Join this chat. Calls failureCallback if this operation fails.
     */
    fun joinChat(chatId: Long,
                 successCallback: (Chat) -> Unit,
                 failureCallback: (ApiErrorException) -> Unit) {
        val requestDto = JoinChatRequestDto(chatId)

        // Follows the same null check as addChatAndJoin: a missing chatDto becomes
        // EMPTY_RETURN_OBJECT rather than a success.
        closerApiClient.joinChat(requestDto,
                { responseDto: JoinChatResponseDto ->
                    responseDto.chatDto?.also { chatDto ->
                        successCallback(ChatConverter.convertDtoToModel(chatDto))

                    } ?: run {
                        // created, not thrown
                        LogForCrashlyticsException("Success AddChatAndJoinResponseDto with empty chatDto", null)
                        failureCallback(ApiErrorException(ApiErrorCode.EMPTY_RETURN_OBJECT))
                    }
                }, baseFailureCallback(failureCallback))
    }

    /**
     * Leave this chat. Calls failureCallback if this operation fails.
     */
    fun leaveChat(chatId: Long,
                  successCallback: () -> Unit,
                  failureCallback: (ApiErrorException) -> Unit) {
        val requestDto = LeaveChatRequestDto(chatId)

        // No payload is expected, so success only signals completion.
        closerApiClient.leaveChat(requestDto,
                { _: LeaveChatResponseDto ->
                    successCallback()
                }, baseFailureCallback(failureCallback))
    }

    /**
     * Remove a user from this chat. Calls failureCallback if this operation fails.
     */
    fun removeUserFromChat(chatId: Long,
                           userId: Long,
                           successCallback: () -> Unit,
                           failureCallback: (ApiErrorException) -> Unit) {
        val requestDto = RemoveUserFromChatRequestDto(chatId, userId)

        // Both ids go into one request; the response content is not read.
        closerApiClient.removeUserFromChat(requestDto,
                { _: RemoveUserFromChatResponseDto ->
                    successCallback()
                }, baseFailureCallback(failureCallback))
    }

    /**
     * Revoke a share URL link. Calls failureCallback if this operation fails.
     */
    fun revokeShareLink(code: String,
                        successCallback: () -> Unit,
                        failureCallback: (ApiErrorException) -> Unit) {
        val requestDto = RevokeShareLinkRequestDto(code)

        // The share link is identified by its code string, not by a chat id.
        closerApiClient.revokeShareLink(requestDto,
                { _: RevokeShareLinkResponseDto ->
                    successCallback()
                }, baseFailureCallback(failureCallback))
    }

    /**
     * Set the values of a user's flow storage for a specific Show. Calls failureCallback if this
     * operation fails.
     */
    fun setShowFlowStorageValues(showId: Long,
                                 chatId: Long,
                                 storageValues: Map<String, String>,
                                 successCallback: () -> Unit,
                                 failureCallback: (ApiErrorException) -> Unit) {
        // Each map entry becomes one KeyValuePairDto in the map's iteration order; an empty map
        // produces an empty list, which is still sent.
        val keyValuePairs = storageValues.entries.map { entry ->
            KeyValuePairDto(entry.key, entry.value)
        }
        // The arguments are positional, with chatId first and showId second, the reverse of this
        // method's parameter order, so swapping them here would send each id in the other's slot.
        val requestDto = SetShowFlowStorageValuesRequestDto(chatId, showId, keyValuePairs)

        closerApiClient.setShowFlowStorageValues(requestDto,
                { _: SetShowFlowStorageValuesResponseDto ->
                    successCallback()
                }, baseFailureCallback(failureCallback))
    }

    companion object {
        private const val TAG = "ChatApiFacade"
    }
}
