/*
 * Turns typed request DTOs into backend calls and routes each outcome to a pair of callbacks
 * supplied by the caller. A CloserApiClient builds one closerApi handle from the channel config's
 * base URL and access token at construction, and every public method reuses that handle. Each
 * method runs the same steps in the same order: read the current client key from PermissionUtils,
 * pair it with the DTO in the matching request wrapper, get a call from the same-named closerApi
 * method, and pass that call with both callbacks to ApiCallbackHelper.registerCallback. No method
 * returns anything, so results reach the caller only through the callbacks. Apart from closerApi
 * the class keeps no state, so it imposes no call order of its own.
 */
package com.garnoro.close.api

import com.garnoro.close.api.ResponseCallback as ValueCallback

import com.garnoro.close.api.request.AddChatAndJoinRequest
import com.garnoro.close.api.request.AddChatAndJoinRequestDto
import com.garnoro.close.api.request.AddChatAndPrepareRequest
import com.garnoro.close.api.request.AddChatAndPrepareRequestDto
import com.garnoro.close.api.request.AddChatMessageRequest
import com.garnoro.close.api.request.AddChatMessageRequestDto
import com.garnoro.close.api.request.AddChatMessageWithPhotoRequest
import com.garnoro.close.api.request.AddChatMessageWithPhotoRequestDto
import com.garnoro.close.api.request.AddGeofenceEventRequest
import com.garnoro.close.api.request.AddGeofenceEventRequestDto
import com.garnoro.close.api.request.AddShopProductToOpenOrderRequest
import com.garnoro.close.api.request.AddShopProductToOpenOrderRequestDto
import com.garnoro.close.api.request.AddSurveyAnswersRequest
import com.garnoro.close.api.request.AddSurveyAnswersRequestDto
import com.garnoro.close.api.request.AddUnverifiedUserRequest
import com.garnoro.close.api.request.AddUnverifiedUserRequestDto
import com.garnoro.close.api.request.AddVerifiedUserByRegistrationIdRequest
import com.garnoro.close.api.request.AddVerifiedUserByRegistrationIdRequestDto
import com.garnoro.close.api.request.ClearOpenOrderRequest
import com.garnoro.close.api.request.ClearOpenOrderRequestDto
import com.garnoro.close.api.request.DeleteInvitationRequest
import com.garnoro.close.api.request.DeleteInvitationRequestDto
import com.garnoro.close.api.request.DeleteTestDataRequest
import com.garnoro.close.api.request.DeleteTestDataRequestDto
import com.garnoro.close.api.request.DeleteUserRequest
import com.garnoro.close.api.request.DeleteUserRequestDto
import com.garnoro.close.api.request.GenerateShareLinkRequest
import com.garnoro.close.api.request.GenerateShareLinkRequestDto
import com.garnoro.close.api.request.GetAccessCodeInfoRequest
import com.garnoro.close.api.request.GetAccessCodeInfoRequestDto
import com.garnoro.close.api.request.GetActivePhotoFiltersRequest
import com.garnoro.close.api.request.GetActivePhotoFiltersRequestDto
import com.garnoro.close.api.request.GetChatMessagesRequest
import com.garnoro.close.api.request.GetChatMessagesRequestDto
import com.garnoro.close.api.request.GetGeofencesRequest
import com.garnoro.close.api.request.GetGeofencesRequestDto
import com.garnoro.close.api.request.GetHomeSpaceRequest
import com.garnoro.close.api.request.GetHomeSpaceRequestDto
import com.garnoro.close.api.request.GetImageDataRequest
import com.garnoro.close.api.request.GetImageDataRequestDto
import com.garnoro.close.api.request.GetOnboardingInformationRequest
import com.garnoro.close.api.request.GetOnboardingInformationRequestDto
import com.garnoro.close.api.request.GetPhotoFiltersRequest
import com.garnoro.close.api.request.GetPhotoFiltersRequestDto
import com.garnoro.close.api.request.GetPreloadedChatMessagesRequest
import com.garnoro.close.api.request.GetPreloadedChatMessagesRequestDto
import com.garnoro.close.api.request.GetPurchasedItemCollectionRequest
import com.garnoro.close.api.request.GetPurchasedItemCollectionRequestDto
import com.garnoro.close.api.request.GetRelatedUsersRequest
import com.garnoro.close.api.request.GetRelatedUsersRequestDto
import com.garnoro.close.api.request.GetShopProductRequest
import com.garnoro.close.api.request.GetShopProductRequestDto
import com.garnoro.close.api.request.GetSurveyRequest
import com.garnoro.close.api.request.GetSurveyRequestDto
import com.garnoro.close.api.request.GetTimetableRequest
import com.garnoro.close.api.request.GetTimetableRequestDto
import com.garnoro.close.api.request.GetUserRequest
import com.garnoro.close.api.request.GetUserRequestDto
import com.garnoro.close.api.request.JoinChatRequest
import com.garnoro.close.api.request.JoinChatRequestDto
import com.garnoro.close.api.request.LeaveChatRequest
import com.garnoro.close.api.request.LeaveChatRequestDto
import com.garnoro.close.api.request.MarkChatMessagesAsReadRequest
import com.garnoro.close.api.request.MarkChatMessagesAsReadRequestDto
import com.garnoro.close.api.request.MarkChatMessagesAsReceivedRequest
import com.garnoro.close.api.request.MarkChatMessagesAsReceivedRequestDto
import com.garnoro.close.api.request.MarkPreloadedChatMessagesAsReceivedRequest
import com.garnoro.close.api.request.MarkPreloadedChatMessagesAsReceivedRequestDto
import com.garnoro.close.api.request.PayOrderOfflineRequest
import com.garnoro.close.api.request.PayOrderOfflineRequestDto
import com.garnoro.close.api.request.PrepareChatRequest
import com.garnoro.close.api.request.PrepareChatRequestDto
import com.garnoro.close.api.request.RemoveUserFromChatRequest
import com.garnoro.close.api.request.RemoveUserFromChatRequestDto
import com.garnoro.close.api.request.RevokeShareLinkRequest
import com.garnoro.close.api.request.RevokeShareLinkRequestDto
import com.garnoro.close.api.request.SetAppUserLocationRequest
import com.garnoro.close.api.request.SetAppUserLocationRequestDto
import com.garnoro.close.api.request.SetAppUserRequest
import com.garnoro.close.api.request.SetAppUserRequestDto
import com.garnoro.close.api.request.SetDeviceParametersRequest
import com.garnoro.close.api.request.SetDeviceParametersRequestDto
import com.garnoro.close.api.request.SetShowFlowStorageValuesRequest
import com.garnoro.close.api.request.SetShowFlowStorageValuesRequestDto
import com.garnoro.close.api.request.SetUserProfilePhotoRequest
import com.garnoro.close.api.request.SetUserProfilePhotoRequestDto
import com.garnoro.close.api.request.ShareTicketRequest
import com.garnoro.close.api.request.ShareTicketRequestDto
import com.garnoro.close.api.request.StartChatRequest
import com.garnoro.close.api.request.StartChatRequestDto
import com.garnoro.close.api.request.StartPaymentSessionRequest
import com.garnoro.close.api.request.StartPaymentSessionRequestDto
import com.garnoro.close.api.request.VerifyUserRequest
import com.garnoro.close.api.request.VerifyUserRequestDto
import com.garvizo.close.channel.sdk.CloseChannelConfig

import util.PermissionUtils

/**
 * config is a plain constructor parameter, not a property, so api_base_url and api_access_token
 * are read only once, while the object is being built. To switch base URL or token, create a new
 * CloserApiClient; reassigning those fields on config afterwards does not reach an existing
 * instance.
 */
class CloserApiClient(config: CloseChannelConfig) {
    /**
     * Built eagerly during construction and shared by every method below. If
     * CloserApiCreator.createApi throws, the constructor fails and no client exists, so setup
     * problems appear when the client is created rather than on the first request.
     */
    private val closerApi = CloserApiCreator.createApi(config.api_base_url, config.api_access_token)

    /**
     * Template for every method in this class: key lookup, request wrapper, closerApi call, then
     * callback registration. A change to how requests are sent, such as a new common argument, has
     * to be applied to each method the same way, because there is no shared helper here.
     */
    fun addChatAndJoin(dto: com.garnoro.close.api.request.AddChatAndJoinRequestDto, successCallback: ValueCallback, failureCallback: ValueCallback) {
        // Read on every call instead of being cached in a field. A key set after this client was
        // built is still picked up, and two calls made on either side of a key change carry
        // different keys.
        val clientKey = PermissionUtils.clientKey
        // The wrapper takes the key first and the DTO second. This method neither inspects nor
        // validates the DTO, so any checks on its contents happen outside this class.
        val request = com.garnoro.close.api.request.AddChatAndJoinRequest(clientKey, dto)
        // The call is a local value and is never returned. Callers get no handle from this method
        // to cancel or inspect it. Retrying means calling addChatAndJoin again, which also reads
        // the client key again.
        val call = closerApi.addChatAndJoin(request)
        // Success comes first and failure second. Both parameters share the ValueCallback type, so
        // swapping them here or in any method below still compiles but sends results to the wrong
        // handler. If an earlier line throws, this line is never reached and neither callback is
        // handed on.
        ApiCallbackHelper.registerCallback(successCallback, failureCallback, call)
    }

    /**
     * Wraps the DTO in AddChatAndPrepareRequest and sends it through closerApi.addChatAndPrepare.
     * The parameter type ties this endpoint to AddChatAndPrepareRequestDto, so the compiler picks
     * the wrapper and nothing is chosen at runtime.
     */
    fun addChatAndPrepare(dto: com.garnoro.close.api.request.AddChatAndPrepareRequestDto, successCallback: ValueCallback, failureCallback: ValueCallback) {
        val clientKey = PermissionUtils.clientKey
        val request = com.garnoro.close.api.request.AddChatAndPrepareRequest(clientKey, dto)
        val call = closerApi.addChatAndPrepare(request)
        ApiCallbackHelper.registerCallback(successCallback, failureCallback, call)
    }

    /**
     * Sends AddChatMessageRequest through closerApi.addChatMessage. The key is taken when this
     * method is called, not when the call later completes, so the request carries whatever
     * PermissionUtils.clientKey held at entry.
     */
    fun addChatMessage(dto: com.garnoro.close.api.request.AddChatMessageRequestDto, successCallback: ValueCallback, failureCallback: ValueCallback) {
        val clientKey = PermissionUtils.clientKey
        val request = com.garnoro.close.api.request.AddChatMessageRequest(clientKey, dto)
        val call = closerApi.addChatMessage(request)
        ApiCallbackHelper.registerCallback(successCallback, failureCallback, call)
    }

    /**
     * Same flow as addChatMessage but with AddChatMessageWithPhotoRequest and
     * closerApi.addChatMessageWithPhoto. The two share no code, so a change to one does not carry
     * over to the other.
     */
    fun addChatMessageWithPhoto(dto: com.garnoro.close.api.request.AddChatMessageWithPhotoRequestDto, successCallback: ValueCallback, failureCallback: ValueCallback) {
        val clientKey = PermissionUtils.clientKey
        val request = com.garnoro.close.api.request.AddChatMessageWithPhotoRequest(clientKey, dto)
        val call = closerApi.addChatMessageWithPhoto(request)
        ApiCallbackHelper.registerCallback(successCallback, failureCallback, call)
    }

    /**
     * Sends AddGeofenceEventRequest via closerApi.addGeofenceEvent. Nothing here batches or
     * deduplicates, so two calls with equal DTOs produce two separate calls.
     */
    fun addGeofenceEvent(dto: com.garnoro.close.api.request.AddGeofenceEventRequestDto, successCallback: ValueCallback, failureCallback: ValueCallback) {
        val clientKey = PermissionUtils.clientKey
        val request = com.garnoro.close.api.request.AddGeofenceEventRequest(clientKey, dto)
        val call = closerApi.addGeofenceEvent(request)
        ApiCallbackHelper.registerCallback(successCallback, failureCallback, call)
    }

    /**
     * Routes AddShopProductToOpenOrderRequest to closerApi.addShopProductToOpenOrder. This method
     * keeps no order state locally; any open-order state lives outside this class.
     */
    fun addShopProductToOpenOrder(dto: com.garnoro.close.api.request.AddShopProductToOpenOrderRequestDto, successCallback: ValueCallback, failureCallback: ValueCallback) {
        val clientKey = PermissionUtils.clientKey
        val request = com.garnoro.close.api.request.AddShopProductToOpenOrderRequest(clientKey, dto)
        val call = closerApi.addShopProductToOpenOrder(request)
        ApiCallbackHelper.registerCallback(successCallback, failureCallback, call)
    }

    /**
     * Sends AddSurveyAnswersRequest through closerApi.addSurveyAnswers. The DTO passes straight
     * into the wrapper constructor, so an empty or partly filled DTO is sent as it is.
     */
    fun addSurveyAnswers(dto: com.garnoro.close.api.request.AddSurveyAnswersRequestDto, successCallback: ValueCallback, failureCallback: ValueCallback) {
        val clientKey = PermissionUtils.clientKey
        val request = com.garnoro.close.api.request.AddSurveyAnswersRequest(clientKey, dto)
        val call = closerApi.addSurveyAnswers(request)
        ApiCallbackHelper.registerCallback(successCallback, failureCallback, call)
    }

    /**
     * Builds AddUnverifiedUserRequest for closerApi.addUnverifiedUser. Like the other methods, it
     * returns as soon as registerCallback returns; the outcome arrives only through one of the two
     * callbacks.
     */
    fun addUnverifiedUser(dto: com.garnoro.close.api.request.AddUnverifiedUserRequestDto, successCallback: ValueCallback, failureCallback: ValueCallback) {
        val clientKey = PermissionUtils.clientKey
        val request = com.garnoro.close.api.request.AddUnverifiedUserRequest(clientKey, dto)
        val call = closerApi.addUnverifiedUser(request)
        ApiCallbackHelper.registerCallback(successCallback, failureCallback, call)
    }

    /**
     * Sends AddVerifiedUserByRegistrationIdRequest via closerApi.addVerifiedUserByRegistrationId.
     * The name of this wrapper, the closerApi method and this function must stay aligned by hand
     * when an endpoint is renamed.
     */
    fun addVerifiedUserByRegistrationId(dto: com.garnoro.close.api.request.AddVerifiedUserByRegistrationIdRequestDto, successCallback: ValueCallback, failureCallback: ValueCallback) {
        val clientKey = PermissionUtils.clientKey
        val request = com.garnoro.close.api.request.AddVerifiedUserByRegistrationIdRequest(clientKey, dto)
        val call = closerApi.addVerifiedUserByRegistrationId(request)
        ApiCallbackHelper.registerCallback(successCallback, failureCallback, call)
    }

    /**
     * Routes ClearOpenOrderRequest to closerApi.clearOpenOrder. Even where the DTO carries little
     * data, the client key is still added, because every wrapper here takes the key first.
     */
    fun clearOpenOrder(dto: com.garnoro.close.api.request.ClearOpenOrderRequestDto, successCallback: ValueCallback, failureCallback: ValueCallback) {
        val clientKey = PermissionUtils.clientKey
        val request = com.garnoro.close.api.request.ClearOpenOrderRequest(clientKey, dto)
        val call = closerApi.clearOpenOrder(request)
        ApiCallbackHelper.registerCallback(successCallback, failureCallback, call)
    }

    /**
     * Sends DeleteInvitationRequest through closerApi.deleteInvitation. This class does not retry,
     * so a failed delete is reported once to failureCallback, as far as this code shows, and any
     * retry is up to the caller.
     */
    fun deleteInvitation(dto: com.garnoro.close.api.request.DeleteInvitationRequestDto, successCallback: ValueCallback, failureCallback: ValueCallback) {
        val clientKey = PermissionUtils.clientKey
        val request = com.garnoro.close.api.request.DeleteInvitationRequest(clientKey, dto)
        val call = closerApi.deleteInvitation(request)
        ApiCallbackHelper.registerCallback(successCallback, failureCallback, call)
    }

    /**
     * Builds DeleteTestDataRequest for closerApi.deleteTestData. It is exposed like every other
     * method, so nothing in this class limits when it can be called.
     */
    fun deleteTestData(dto: com.garnoro.close.api.request.DeleteTestDataRequestDto, successCallback: ValueCallback, failureCallback: ValueCallback) {
        val clientKey = PermissionUtils.clientKey
        val request = com.garnoro.close.api.request.DeleteTestDataRequest(clientKey, dto)
        val call = closerApi.deleteTestData(request)
        ApiCallbackHelper.registerCallback(successCallback, failureCallback, call)
    }

    /**
     * Sends DeleteUserRequest via closerApi.deleteUser. The call is never returned, so once
     * registered it cannot be withdrawn through this client.
     */
    fun deleteUser(dto: com.garnoro.close.api.request.DeleteUserRequestDto, successCallback: ValueCallback, failureCallback: ValueCallback) {
        val clientKey = PermissionUtils.clientKey
        val request = com.garnoro.close.api.request.DeleteUserRequest(clientKey, dto)
        val call = closerApi.deleteUser(request)
        ApiCallbackHelper.registerCallback(successCallback, failureCallback, call)
    }

    /**
     * Routes GenerateShareLinkRequest to closerApi.generateShareLink. Any generated link comes
     * back only through successCallback, because the method returns Unit.
     */
    fun generateShareLink(dto: com.garnoro.close.api.request.GenerateShareLinkRequestDto, successCallback: ValueCallback, failureCallback: ValueCallback) {
        val clientKey = PermissionUtils.clientKey
        val request = com.garnoro.close.api.request.GenerateShareLinkRequest(clientKey, dto)
        val call = closerApi.generateShareLink(request)
        ApiCallbackHelper.registerCallback(successCallback, failureCallback, call)
    }

    /**
     * Sends GetAccessCodeInfoRequest through closerApi.getAccessCodeInfo. Reads carry the client
     * key just as writes do, so a missing key affects lookups as well as changes.
     */
    fun getAccessCodeInfo(dto: com.garnoro.close.api.request.GetAccessCodeInfoRequestDto, successCallback: ValueCallback, failureCallback: ValueCallback) {
        val clientKey = PermissionUtils.clientKey
        val request = com.garnoro.close.api.request.GetAccessCodeInfoRequest(clientKey, dto)
        val call = closerApi.getAccessCodeInfo(request)
        ApiCallbackHelper.registerCallback(successCallback, failureCallback, call)
    }

    /**
     * Builds GetActivePhotoFiltersRequest for closerApi.getActivePhotoFilters. It is separate from
     * getPhotoFilters below: each has its own DTO, wrapper and closerApi method, and the two share
     * no code.
     */
    fun getActivePhotoFilters(dto: com.garnoro.close.api.request.GetActivePhotoFiltersRequestDto, successCallback: ValueCallback, failureCallback: ValueCallback) {
        val clientKey = PermissionUtils.clientKey
        val request = com.garnoro.close.api.request.GetActivePhotoFiltersRequest(clientKey, dto)
        val call = closerApi.getActivePhotoFilters(request)
        ApiCallbackHelper.registerCallback(successCallback, failureCallback, call)
    }

    /**
     * Sends GetChatMessagesRequest via closerApi.getChatMessages. There is no caching here, so
     * each call goes to closerApi again, even when the DTO is identical.
     */
    fun getChatMessages(dto: com.garnoro.close.api.request.GetChatMessagesRequestDto, successCallback: ValueCallback, failureCallback: ValueCallback) {
        val clientKey = PermissionUtils.clientKey
        val request = com.garnoro.close.api.request.GetChatMessagesRequest(clientKey, dto)
        val call = closerApi.getChatMessages(request)
        ApiCallbackHelper.registerCallback(successCallback, failureCallback, call)
    }

    /**
     * Routes GetGeofencesRequest to closerApi.getGeofences. The fetched data is not stored in this
     * class and reaches the caller only through successCallback.
     */
    fun getGeofences(dto: com.garnoro.close.api.request.GetGeofencesRequestDto, successCallback: ValueCallback, failureCallback: ValueCallback) {
        val clientKey = PermissionUtils.clientKey
        val request = com.garnoro.close.api.request.GetGeofencesRequest(clientKey, dto)
        val call = closerApi.getGeofences(request)
        ApiCallbackHelper.registerCallback(successCallback, failureCallback, call)
    }

    /**
     * Sends GetHomeSpaceRequest through closerApi.getHomeSpace. Any exception thrown while reading
     * the key or building the wrapper reaches the caller directly instead of failureCallback.
     */
    fun getHomeSpace(dto: com.garnoro.close.api.request.GetHomeSpaceRequestDto, successCallback: ValueCallback, failureCallback: ValueCallback) {
        val clientKey = PermissionUtils.clientKey
        val request = com.garnoro.close.api.request.GetHomeSpaceRequest(clientKey, dto)
        val call = closerApi.getHomeSpace(request)
        ApiCallbackHelper.registerCallback(successCallback, failureCallback, call)
    }

    /**
     * Builds GetImageDataRequest for closerApi.getImageData. Whatever form the image data takes,
     * this method passes it on unchanged, because its only job after building the request is
     * handing the call to ApiCallbackHelper.
     */
    fun getImageData(dto: com.garnoro.close.api.request.GetImageDataRequestDto, successCallback: ValueCallback, failureCallback: ValueCallback) {
        val clientKey = PermissionUtils.clientKey
        val request = com.garnoro.close.api.request.GetImageDataRequest(clientKey, dto)
        val call = closerApi.getImageData(request)
        ApiCallbackHelper.registerCallback(successCallback, failureCallback, call)
    }

    /**
     * Sends GetOnboardingInformationRequest via closerApi.getOnboardingInformation. Like every
     * method here, it uses the closerApi instance built at construction, so it always targets the
     * base URL and token the client started with.
     */
    fun getOnboardingInformation(dto: com.garnoro.close.api.request.GetOnboardingInformationRequestDto, successCallback: ValueCallback, failureCallback: ValueCallback) {
        val clientKey = PermissionUtils.clientKey
        val request = com.garnoro.close.api.request.GetOnboardingInformationRequest(clientKey, dto)
        val call = closerApi.getOnboardingInformation(request)
        ApiCallbackHelper.registerCallback(successCallback, failureCallback, call)
    }

    /**
     * Routes GetPhotoFiltersRequest to closerApi.getPhotoFilters. This is the counterpart of
     * getActivePhotoFilters with its own request types, so the two should not be merged without
     * checking both DTOs.
     */
    fun getPhotoFilters(dto: com.garnoro.close.api.request.GetPhotoFiltersRequestDto, successCallback: ValueCallback, failureCallback: ValueCallback) {
        val clientKey = PermissionUtils.clientKey
        val request = com.garnoro.close.api.request.GetPhotoFiltersRequest(clientKey, dto)
        val call = closerApi.getPhotoFilters(request)
        ApiCallbackHelper.registerCallback(successCallback, failureCallback, call)
    }

    /**
     * Sends GetPreloadedChatMessagesRequest through closerApi.getPreloadedChatMessages. It is
     * independent of getChatMessages; this class does not relate or merge their results.
     */
    fun getPreloadedChatMessages(dto: com.garnoro.close.api.request.GetPreloadedChatMessagesRequestDto, successCallback: ValueCallback, failureCallback: ValueCallback) {
        val clientKey = PermissionUtils.clientKey
        val request = com.garnoro.close.api.request.GetPreloadedChatMessagesRequest(clientKey, dto)
        val call = closerApi.getPreloadedChatMessages(request)
        ApiCallbackHelper.registerCallback(successCallback, failureCallback, call)
    }

    /**
     * Builds GetPurchasedItemCollectionRequest for closerApi.getPurchasedItemCollection. The DTO
     * type alone picks this endpoint; there is no flag or string to select one.
     */
    fun getPurchasedItemCollection(dto: com.garnoro.close.api.request.GetPurchasedItemCollectionRequestDto, successCallback: ValueCallback, failureCallback: ValueCallback) {
        val clientKey = PermissionUtils.clientKey
        val request = com.garnoro.close.api.request.GetPurchasedItemCollectionRequest(clientKey, dto)
        val call = closerApi.getPurchasedItemCollection(request)
        ApiCallbackHelper.registerCallback(successCallback, failureCallback, call)
    }

    /**
     * Sends GetRelatedUsersRequest via closerApi.getRelatedUsers. The result arrives through
     * successCallback, which has the same ValueCallback type as every other endpoint's callback.
     */
    fun getRelatedUsers(dto: com.garnoro.close.api.request.GetRelatedUsersRequestDto, successCallback: ValueCallback, failureCallback: ValueCallback) {
        val clientKey = PermissionUtils.clientKey
        val request = com.garnoro.close.api.request.GetRelatedUsersRequest(clientKey, dto)
        val call = closerApi.getRelatedUsers(request)
        ApiCallbackHelper.registerCallback(successCallback, failureCallback, call)
    }

    /**
     * Routes GetShopProductRequest to closerApi.getShopProduct. No client-side lookup table is
     * kept, so each product fetch is a separate call.
     */
    fun getShopProduct(dto: com.garnoro.close.api.request.GetShopProductRequestDto, successCallback: ValueCallback, failureCallback: ValueCallback) {
        val clientKey = PermissionUtils.clientKey
        val request = com.garnoro.close.api.request.GetShopProductRequest(clientKey, dto)
        val call = closerApi.getShopProduct(request)
        ApiCallbackHelper.registerCallback(successCallback, failureCallback, call)
    }

    /**
     * Sends GetSurveyRequest through closerApi.getSurvey. It is not linked to addSurveyAnswers in
     * this class; the caller decides whether a survey is fetched before answers are sent.
     */
    fun getSurvey(dto: com.garnoro.close.api.request.GetSurveyRequestDto, successCallback: ValueCallback, failureCallback: ValueCallback) {
        val clientKey = PermissionUtils.clientKey
        val request = com.garnoro.close.api.request.GetSurveyRequest(clientKey, dto)
        val call = closerApi.getSurvey(request)
        ApiCallbackHelper.registerCallback(successCallback, failureCallback, call)
    }

    /**
     * Builds GetTimetableRequest for closerApi.getTimetable. As elsewhere, the key is read at
     * entry, so calls made before any key is set go out with whatever PermissionUtils.clientKey
     * holds at that moment.
     */
    fun getTimetable(dto: com.garnoro.close.api.request.GetTimetableRequestDto, successCallback: ValueCallback, failureCallback: ValueCallback) {
        val clientKey = PermissionUtils.clientKey
        val request = com.garnoro.close.api.request.GetTimetableRequest(clientKey, dto)
        val call = closerApi.getTimetable(request)
        ApiCallbackHelper.registerCallback(successCallback, failureCallback, call)
    }

    /**
     * Sends GetUserRequest via closerApi.getUser. The fetched user is not kept here, so later
     * calls fetch it again.
     */
    fun getUser(dto: com.garnoro.close.api.request.GetUserRequestDto, successCallback: ValueCallback, failureCallback: ValueCallback) {
        val clientKey = PermissionUtils.clientKey
        val request = com.garnoro.close.api.request.GetUserRequest(clientKey, dto)
        val call = closerApi.getUser(request)
        ApiCallbackHelper.registerCallback(successCallback, failureCallback, call)
    }

    /**
     * Routes JoinChatRequest to closerApi.joinChat. It is separate from addChatAndJoin above; this
     * class does not check whether a chat was already joined.
     */
    fun joinChat(dto: com.garnoro.close.api.request.JoinChatRequestDto, successCallback: ValueCallback, failureCallback: ValueCallback) {
        val clientKey = PermissionUtils.clientKey
        val request = com.garnoro.close.api.request.JoinChatRequest(clientKey, dto)
        val call = closerApi.joinChat(request)
        ApiCallbackHelper.registerCallback(successCallback, failureCallback, call)
    }

    /**
     * Sends LeaveChatRequest through closerApi.leaveChat. Nothing here tracks membership, so
     * leaving a chat that was never joined is still sent and the response decides the outcome.
     */
    fun leaveChat(dto: com.garnoro.close.api.request.LeaveChatRequestDto, successCallback: ValueCallback, failureCallback: ValueCallback) {
        val clientKey = PermissionUtils.clientKey
        val request = com.garnoro.close.api.request.LeaveChatRequest(clientKey, dto)
        val call = closerApi.leaveChat(request)
        ApiCallbackHelper.registerCallback(successCallback, failureCallback, call)
    }

    /**
     * Builds MarkChatMessagesAsReadRequest for closerApi.markChatMessagesAsRead. No local read
     * state is updated; callers that show read markers must update them from successCallback.
     */
    fun markChatMessagesAsRead(dto: com.garnoro.close.api.request.MarkChatMessagesAsReadRequestDto, successCallback: ValueCallback, failureCallback: ValueCallback) {
        val clientKey = PermissionUtils.clientKey
        val request = com.garnoro.close.api.request.MarkChatMessagesAsReadRequest(clientKey, dto)
        val call = closerApi.markChatMessagesAsRead(request)
        ApiCallbackHelper.registerCallback(successCallback, failureCallback, call)
    }

    /**
     * Sends MarkChatMessagesAsReceivedRequest via closerApi.markChatMessagesAsReceived. It is
     * independent of the read marker above; this class applies no ordering between the two.
     */
    fun markChatMessagesAsReceived(dto: com.garnoro.close.api.request.MarkChatMessagesAsReceivedRequestDto, successCallback: ValueCallback, failureCallback: ValueCallback) {
        val clientKey = PermissionUtils.clientKey
        val request = com.garnoro.close.api.request.MarkChatMessagesAsReceivedRequest(clientKey, dto)
        val call = closerApi.markChatMessagesAsReceived(request)
        ApiCallbackHelper.registerCallback(successCallback, failureCallback, call)
    }

    /**
     * Routes MarkPreloadedChatMessagesAsReceivedRequest to
     * closerApi.markPreloadedChatMessagesAsReceived. This is the preloaded counterpart of
     * markChatMessagesAsReceived, and each uses its own DTO type.
     */
    fun markPreloadedChatMessagesAsReceived(dto: com.garnoro.close.api.request.MarkPreloadedChatMessagesAsReceivedRequestDto, successCallback: ValueCallback, failureCallback: ValueCallback) {
        val clientKey = PermissionUtils.clientKey
        val request = com.garnoro.close.api.request.MarkPreloadedChatMessagesAsReceivedRequest(clientKey, dto)
        val call = closerApi.markPreloadedChatMessagesAsReceived(request)
        ApiCallbackHelper.registerCallback(successCallback, failureCallback, call)
    }

    /**
     * Sends PayOrderOfflineRequest through closerApi.payOrderOffline. Calling it twice sends two
     * requests, because this class has no guard against repeats.
     */
    fun payOrderOffline(dto: com.garnoro.close.api.request.PayOrderOfflineRequestDto, successCallback: ValueCallback, failureCallback: ValueCallback) {
        val clientKey = PermissionUtils.clientKey
        val request = com.garnoro.close.api.request.PayOrderOfflineRequest(clientKey, dto)
        val call = closerApi.payOrderOffline(request)
        ApiCallbackHelper.registerCallback(successCallback, failureCallback, call)
    }

    /**
     * Builds PrepareChatRequest for closerApi.prepareChat. It is separate from addChatAndPrepare;
     * the two share no code and are called independently.
     */
    fun prepareChat(dto: com.garnoro.close.api.request.PrepareChatRequestDto, successCallback: ValueCallback, failureCallback: ValueCallback) {
        val clientKey = PermissionUtils.clientKey
        val request = com.garnoro.close.api.request.PrepareChatRequest(clientKey, dto)
        val call = closerApi.prepareChat(request)
        ApiCallbackHelper.registerCallback(successCallback, failureCallback, call)
    }

    /**
     * Sends RemoveUserFromChatRequest via closerApi.removeUserFromChat. The caller's client key
     * goes with the request exactly as it does for any other endpoint.
     */
    fun removeUserFromChat(dto: com.garnoro.close.api.request.RemoveUserFromChatRequestDto, successCallback: ValueCallback, failureCallback: ValueCallback) {
        val clientKey = PermissionUtils.clientKey
        val request = com.garnoro.close.api.request.RemoveUserFromChatRequest(clientKey, dto)
        val call = closerApi.removeUserFromChat(request)
        ApiCallbackHelper.registerCallback(successCallback, failureCallback, call)
    }

    /**
     * Routes RevokeShareLinkRequest to closerApi.revokeShareLink. This class does not record links
     * from generateShareLink, so the DTO must identify the link on its own.
     */
    fun revokeShareLink(dto: com.garnoro.close.api.request.RevokeShareLinkRequestDto, successCallback: ValueCallback, failureCallback: ValueCallback) {
        val clientKey = PermissionUtils.clientKey
        val request = com.garnoro.close.api.request.RevokeShareLinkRequest(clientKey, dto)
        val call = closerApi.revokeShareLink(request)
        ApiCallbackHelper.registerCallback(successCallback, failureCallback, call)
    }

    /**
     * Sends SetAppUserRequest through closerApi.setAppUser. It does not change
     * PermissionUtils.clientKey or anything else in this class; it only sends the request.
     */
    fun setAppUser(dto: com.garnoro.close.api.request.SetAppUserRequestDto, successCallback: ValueCallback, failureCallback: ValueCallback) {
        val clientKey = PermissionUtils.clientKey
        val request = com.garnoro.close.api.request.SetAppUserRequest(clientKey, dto)
        val call = closerApi.setAppUser(request)
        ApiCallbackHelper.registerCallback(successCallback, failureCallback, call)
    }

    /**
     * Builds SetAppUserLocationRequest for closerApi.setAppUserLocation. There is no throttling,
     * so frequent location updates each become a separate call.
     */
    fun setAppUserLocation(dto: com.garnoro.close.api.request.SetAppUserLocationRequestDto, successCallback: ValueCallback, failureCallback: ValueCallback) {
        val clientKey = PermissionUtils.clientKey
        val request = com.garnoro.close.api.request.SetAppUserLocationRequest(clientKey, dto)
        val call = closerApi.setAppUserLocation(request)
        ApiCallbackHelper.registerCallback(successCallback, failureCallback, call)
    }

    /**
     * Sends SetDeviceParametersRequest via closerApi.setDeviceParameters. The parameters are not
     * remembered here, so resending them is up to the caller.
     */
    fun setDeviceParameters(dto: com.garnoro.close.api.request.SetDeviceParametersRequestDto, successCallback: ValueCallback, failureCallback: ValueCallback) {
        val clientKey = PermissionUtils.clientKey
        val request = com.garnoro.close.api.request.SetDeviceParametersRequest(clientKey, dto)
        val call = closerApi.setDeviceParameters(request)
        ApiCallbackHelper.registerCallback(successCallback, failureCallback, call)
    }

    /**
     * Routes SetShowFlowStorageValuesRequest to closerApi.setShowFlowStorageValues. The values
     * travel only inside the DTO; this class has no storage of its own to read them back from.
     */
    fun setShowFlowStorageValues(dto: com.garnoro.close.api.request.SetShowFlowStorageValuesRequestDto, successCallback: ValueCallback, failureCallback: ValueCallback) {
        val clientKey = PermissionUtils.clientKey
        val request = com.garnoro.close.api.request.SetShowFlowStorageValuesRequest(clientKey, dto)
        val call = closerApi.setShowFlowStorageValues(request)
        ApiCallbackHelper.registerCallback(successCallback, failureCallback, call)
    }

    /**
     * Sends SetUserProfilePhotoRequest through closerApi.setUserProfilePhoto. The DTO is passed on
     * as it is, so any photo payload is prepared before this call.
     */
    fun setUserProfilePhoto(dto: com.garnoro.close.api.request.SetUserProfilePhotoRequestDto, successCallback: ValueCallback, failureCallback: ValueCallback) {
        val clientKey = PermissionUtils.clientKey
        val request = com.garnoro.close.api.request.SetUserProfilePhotoRequest(clientKey, dto)
        val call = closerApi.setUserProfilePhoto(request)
        ApiCallbackHelper.registerCallback(successCallback, failureCallback, call)
    }

    /**
     * Builds ShareTicketRequest for closerApi.shareTicket. Like the others, it returns immediately
     * after registration, and the result comes through one of the callbacks.
     */
    fun shareTicket(dto: com.garnoro.close.api.request.ShareTicketRequestDto, successCallback: ValueCallback, failureCallback: ValueCallback) {
        val clientKey = PermissionUtils.clientKey
        val request = com.garnoro.close.api.request.ShareTicketRequest(clientKey, dto)
        val call = closerApi.shareTicket(request)
        ApiCallbackHelper.registerCallback(successCallback, failureCallback, call)
    }

    /**
     * Sends StartChatRequest via closerApi.startChat. It is distinct from prepareChat and
     * joinChat; this class does not check whether either was called first.
     */
    fun startChat(dto: com.garnoro.close.api.request.StartChatRequestDto, successCallback: ValueCallback, failureCallback: ValueCallback) {
        val clientKey = PermissionUtils.clientKey
        val request = com.garnoro.close.api.request.StartChatRequest(clientKey, dto)
        val call = closerApi.startChat(request)
        ApiCallbackHelper.registerCallback(successCallback, failureCallback, call)
    }

    /**
     * Routes StartPaymentSessionRequest to closerApi.startPaymentSession. Session details come
     * back only through successCallback, because nothing is returned or stored here.
     */
    fun startPaymentSession(dto: com.garnoro.close.api.request.StartPaymentSessionRequestDto, successCallback: ValueCallback, failureCallback: ValueCallback) {
        val clientKey = PermissionUtils.clientKey
        val request = com.garnoro.close.api.request.StartPaymentSessionRequest(clientKey, dto)
        val call = closerApi.startPaymentSession(request)
        ApiCallbackHelper.registerCallback(successCallback, failureCallback, call)
    }

    /**
     * Sends VerifyUserRequest through closerApi.verifyUser. Verification does not change the
     * client key held in PermissionUtils; later calls still read whatever value is there.
     */
    fun verifyUser(dto: com.garnoro.close.api.request.VerifyUserRequestDto, successCallback: ValueCallback, failureCallback: ValueCallback) {
        val clientKey = PermissionUtils.clientKey
        val request = com.garnoro.close.api.request.VerifyUserRequest(clientKey, dto)
        val call = closerApi.verifyUser(request)
        ApiCallbackHelper.registerCallback(successCallback, failureCallback, call)
    }

}
