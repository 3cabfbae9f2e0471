/*
 * Each method builds a request DTO from its arguments and hands it to the injected CloserApiClient
 * together with two callbacks. The success lambda converts the response DTO into chat models for
 * the caller. The caller's failureCallback is always wrapped by baseFailureCallback from
 * BaseApiFacade. The only shared state is the injected client.
 */
package com.garnoro.close.api.facade

import dk.ApiErrorException
import app.chat.model.ChatMessage
import com.garnoro.close.api.CloserApiClient
import com.garnoro.close.api.base.BaseApiFacade
import com.garnoro.close.api.converter.ChatMessageConverter
import com.garnoro.close.api.converter.ChatMessageUuidConverter
import com.garnoro.close.api.request.AddChatMessageRequestDto
import com.garnoro.close.api.request.AddChatMessageWithPhotoRequestDto
import com.garnoro.close.api.request.GetChatMessagesRequestDto
import com.garnoro.close.api.request.MarkChatMessagesAsReceivedRequestDto
import com.garnoro.close.model.transfer.AllChatMessages
import com.garnoro.close.model.transfer.AllMarkChatMessageUuids
import com.garvizo.close.channel.sdk.CloseChannelController
import javax.inject.Inject

/**
 * Facade for API calls relating to chat messages.
 *
 * This class maps model object parameters to DTO objects expected by the underlying REST API call, makes the call,
 * then maps the result DTOs to model objects that are passed to the supplied callback.
 */
class ChatMessageApiFacade: BaseApiFacade() {
    /**
     * Setter injection fills this lateinit field, so reading it before injection has run throws
     * UninitializedPropertyAccessException.
     */
    @set:Inject
    lateinit var closerApiClient: CloserApiClient

    init {
        // Injection runs in the constructor, so the client is set before any method of a built
        // instance can use it.
        CloseChannelController.graph.inject(this)
    }

    fun addChatMessage(chatId: Long, message: String, uuid: String, successCallback: (ChatMessage?) -> Unit, failureCallback: (ApiErrorException) -> Unit) {
        val requestDto = AddChatMessageRequestDto(chatId, message, uuid)
        // A response without a chatMessageDto is still treated as success, and the callback
        // receives null rather than a failure.
        closerApiClient.addChatMessage(requestDto, { addChatMessageResponseDto: com.garnoro.close.api.response.AddChatMessageResponseDto ->
            successCallback(addChatMessageResponseDto.chatMessageDto?.let { ChatMessageConverter.convertDtoToModel(it) })
        }, baseFailureCallback(failureCallback))
    }

    /**
     * Here message may be null, so a photo can be sent without text. The image travels inside the
     * request as a base64 JPEG string.
     */
    fun addChatMessageWithPhoto(chatId: Long, message: String?, imageJpegBase64: String, uuid: String, successCallback: (ChatMessage?) -> Unit, failureCallback: (ApiErrorException) -> Unit) {
        val requestDto = AddChatMessageWithPhotoRequestDto(chatId, message, imageJpegBase64, uuid)
        closerApiClient.addChatMessageWithPhoto(requestDto, { addChatMessageWithPhotoResponseDto: com.garnoro.close.api.response.AddChatMessageWithPhotoResponseDto ->
            successCallback(addChatMessageWithPhotoResponseDto.chatMessageDto?.let { ChatMessageConverter.convertDtoToModel(it) })
        }, baseFailureCallback(failureCallback))
    }

    fun getChatMessages(chatId: Long, successCallback: (AllChatMessages) -> Unit, failureCallback: (ApiErrorException) -> Unit) {
        val requestDto = GetChatMessagesRequestDto(chatId)
        // New, updated and deleted messages are converted separately and passed to AllChatMessages
        // in that order, so the caller can apply each group differently.
        closerApiClient.getChatMessages(requestDto, { responseDto: com.garnoro.close.api.response.GetChatMessagesResponseDto ->
            successCallback(AllChatMessages(
                    ChatMessageConverter.convertDtoToModel(responseDto.chatMessageDtos),
                    ChatMessageConverter.convertDtoToModel(responseDto.updatedChatMessageDtos),
                    ChatMessageConverter.convertDtoToModel(responseDto.deletedChatMessageDtos)))
        }, baseFailureCallback(failureCallback))
    }

    /**
     * Inserted, updated and deleted UUID groups are converted one by one and passed in the order
     * the request constructor expects.
     */
    fun markChatMessagesAsReceived(allMarkChatMessageUuids: AllMarkChatMessageUuids, successCallback: () -> Unit, failureCallback: (ApiErrorException) -> Unit) {
        val requestDto = MarkChatMessagesAsReceivedRequestDto(
                ChatMessageUuidConverter.convertModelToDto(allMarkChatMessageUuids.insertedChatMessageUuids),
                ChatMessageUuidConverter.convertModelToDto(allMarkChatMessageUuids.updatedChatMessageUuids),
                ChatMessageUuidConverter.convertModelToDto(allMarkChatMessageUuids.deletedChatMessageUuids))
        // The response body is ignored because callers only need to know that the call succeeded.
        closerApiClient.markChatMessagesAsReceived(requestDto, { _: Any? ->
            successCallback()
        }, baseFailureCallback(failureCallback))
    }
}
