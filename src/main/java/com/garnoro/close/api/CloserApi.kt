/*
 * Declares every remote call of the Close API as a Retrofit method. Each one posts to the relative
 * path ".", which Retrofit resolves against the base URL. The base URL has to end in a slash, so
 * every call reaches the same address and only the serialized request body tells the calls apart.
 * Each method takes one request object, sent as the body through the converter of the Retrofit
 * instance. It returns a Call typed by the matching response class, and that type decides how the
 * reply is deserialized. Nothing is sent until the caller executes or enqueues the returned Call.
 */
package com.garnoro.close.api

import com.garnoro.close.api.request.AddChatAndJoinRequest
import com.garnoro.close.api.request.AddChatAndPrepareRequest
import com.garnoro.close.api.request.AddChatMessageRequest
import com.garnoro.close.api.request.AddChatMessageWithPhotoRequest
import com.garnoro.close.api.request.AddGeofenceEventRequest
import com.garnoro.close.api.request.AddShopProductToOpenOrderRequest
import com.garnoro.close.api.request.AddSurveyAnswersRequest
import com.garnoro.close.api.request.AddUnverifiedUserRequest
import com.garnoro.close.api.request.AddVerifiedUserByRegistrationIdRequest
import com.garnoro.close.api.request.ClearOpenOrderRequest
import com.garnoro.close.api.request.DeleteInvitationRequest
import com.garnoro.close.api.request.DeleteTestDataRequest
import com.garnoro.close.api.request.DeleteUserRequest
import com.garnoro.close.api.request.GenerateShareLinkRequest
import com.garnoro.close.api.request.GetAccessCodeInfoRequest
import com.garnoro.close.api.request.GetActivePhotoFiltersRequest
import com.garnoro.close.api.request.GetChatMessagesRequest
import com.garnoro.close.api.request.GetGeofencesRequest
import com.garnoro.close.api.request.GetHomeSpaceRequest
import com.garnoro.close.api.request.GetImageDataRequest
import com.garnoro.close.api.request.GetOnboardingInformationRequest
import com.garnoro.close.api.request.GetPhotoFiltersRequest
import com.garnoro.close.api.request.GetPreloadedChatMessagesRequest
import com.garnoro.close.api.request.GetPurchasedItemCollectionRequest
import com.garnoro.close.api.request.GetRelatedUsersRequest
import com.garnoro.close.api.request.GetShopProductRequest
import com.garnoro.close.api.request.GetSurveyRequest
import com.garnoro.close.api.request.GetTimetableRequest
import com.garnoro.close.api.request.GetUserRequest
import com.garnoro.close.api.request.JoinChatRequest
import com.garnoro.close.api.request.LeaveChatRequest
import com.garnoro.close.api.request.MarkChatMessagesAsReadRequest
import com.garnoro.close.api.request.MarkChatMessagesAsReceivedRequest
import com.garnoro.close.api.request.MarkPreloadedChatMessagesAsReceivedRequest
import com.garnoro.close.api.request.PayOrderOfflineRequest
import com.garnoro.close.api.request.PrepareChatRequest
import com.garnoro.close.api.request.RemoveUserFromChatRequest
import com.garnoro.close.api.request.RevokeShareLinkRequest
import com.garnoro.close.api.request.SetAppUserLocationRequest
import com.garnoro.close.api.request.SetAppUserRequest
import com.garnoro.close.api.request.SetDeviceParametersRequest
import com.garnoro.close.api.request.SetShowFlowStorageValuesRequest
import com.garnoro.close.api.request.SetUserProfilePhotoRequest
import com.garnoro.close.api.request.ShareTicketRequest
import com.garnoro.close.api.request.StartChatRequest
import com.garnoro.close.api.request.StartPaymentSessionRequest
import com.garnoro.close.api.request.VerifyUserRequest
import com.garnoro.close.api.response.AddChatAndJoinResponse
import com.garnoro.close.api.response.AddChatAndPrepareResponse
import com.garnoro.close.api.response.AddChatMessageResponse
import com.garnoro.close.api.response.AddChatMessageWithPhotoResponse
import com.garnoro.close.api.response.AddGeofenceEventResponse
import com.garnoro.close.api.response.AddShopProductToOpenOrderResponse
import com.garnoro.close.api.response.AddSurveyAnswersResponse
import com.garnoro.close.api.response.AddUnverifiedUserResponse
import com.garnoro.close.api.response.AddVerifiedUserByRegistrationIdResponse
import com.garnoro.close.api.response.ClearOpenOrderResponse
import com.garnoro.close.api.response.DeleteInvitationResponse
import com.garnoro.close.api.response.DeleteTestDataResponse
import com.garnoro.close.api.response.DeleteUserResponse
import com.garnoro.close.api.response.GenerateShareLinkResponse
import com.garnoro.close.api.response.GetAccessCodeInfoResponse
import com.garnoro.close.api.response.GetActivePhotoFiltersResponse
import com.garnoro.close.api.response.GetChatMessagesResponse
import com.garnoro.close.api.response.GetGeofencesResponse
import com.garnoro.close.api.response.GetHomeSpaceResponse
import com.garnoro.close.api.response.GetImageDataResponse
import com.garnoro.close.api.response.GetOnboardingInformationResponse
import com.garnoro.close.api.response.GetPhotoFiltersResponse
import com.garnoro.close.api.response.GetPreloadedChatMessagesResponse
import com.garnoro.close.api.response.GetPurchasedItemCollectionResponse
import com.garnoro.close.api.response.GetRelatedUsersResponse
import com.garnoro.close.api.response.GetShopProductResponse
import com.garnoro.close.api.response.GetSurveyResponse
import com.garnoro.close.api.response.GetTimetableResponse
import com.garnoro.close.api.response.GetUserResponse
import com.garnoro.close.api.response.JoinChatResponse
import com.garnoro.close.api.response.LeaveChatResponse
import com.garnoro.close.api.response.MarkChatMessagesAsReadResponse
import com.garnoro.close.api.response.MarkChatMessagesAsReceivedResponse
import com.garnoro.close.api.response.MarkPreloadedChatMessagesAsReceivedResponse
import com.garnoro.close.api.response.PayOrderOfflineResponse
import com.garnoro.close.api.response.PrepareChatResponse
import com.garnoro.close.api.response.RemoveUserFromChatResponse
import com.garnoro.close.api.response.RevokeShareLinkResponse
import com.garnoro.close.api.response.SetAppUserLocationResponse
import com.garnoro.close.api.response.SetAppUserResponse
import com.garnoro.close.api.response.SetDeviceParametersResponse
import com.garnoro.close.api.response.SetShowFlowStorageValuesResponse
import com.garnoro.close.api.response.SetUserProfilePhotoResponse
import com.garnoro.close.api.response.ShareTicketResponse
import com.garnoro.close.api.response.StartChatResponse
import com.garnoro.close.api.response.StartPaymentSessionResponse
import com.garnoro.close.api.response.VerifyUserResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The Close API. It is called like RPC: every request is posted to the base URL and names its
 * method in its request context, and every response carries a context with the result code.
 */
interface CloserApi {
    /**
     * Request and response classes pair one to one. Retrofit reads the declared
     * Call<AddChatAndJoinResponse> by reflection to pick the deserializer, so a mismatched
     * response type still compiles but parses the reply into the wrong class.
     */
    @POST(".")
    fun addChatAndJoin(@Body request: AddChatAndJoinRequest): Call<AddChatAndJoinResponse>

    /**
     * This combined call sits beside separate joinChat and prepareChat methods. The interface
     * enforces no order among them, so any sequence the server expects has to be kept by the
     * caller.
     */
    @POST(".")
    fun addChatAndPrepare(@Body request: AddChatAndPrepareRequest): Call<AddChatAndPrepareResponse>

    @POST(".")
    fun addChatMessage(@Body request: AddChatMessageRequest): Call<AddChatMessageResponse>

    @POST(".")
    fun addChatMessageWithPhoto(@Body request: AddChatMessageWithPhotoRequest): Call<AddChatMessageWithPhotoResponse>

    /**
     * Call.execute() blocks on the network, and Android forbids network access on the main thread.
     * Synchronous use of this or any other method therefore belongs on a worker thread, while
     * enqueue() does not block.
     */
    @POST(".")
    fun addGeofenceEvent(@Body request: AddGeofenceEventRequest): Call<AddGeofenceEventResponse>

    @POST(".")
    fun addShopProductToOpenOrder(@Body request: AddShopProductToOpenOrderRequest): Call<AddShopProductToOpenOrderResponse>

    @POST(".")
    fun addSurveyAnswers(@Body request: AddSurveyAnswersRequest): Call<AddSurveyAnswersResponse>

    @POST(".")
    fun addUnverifiedUser(@Body request: AddUnverifiedUserRequest): Call<AddUnverifiedUserResponse>

    @POST(".")
    fun addVerifiedUserByRegistrationId(@Body request: AddVerifiedUserByRegistrationIdRequest): Call<AddVerifiedUserByRegistrationIdResponse>

    @POST(".")
    fun clearOpenOrder(@Body request: ClearOpenOrderRequest): Call<ClearOpenOrderResponse>

    @POST(".")
    fun deleteInvitation(@Body request: DeleteInvitationRequest): Call<DeleteInvitationResponse>

    /**
     * It posts to the same address as every other call, and nothing in this interface limits when
     * or from where it is invoked.
     */
    @POST(".")
    fun deleteTestData(@Body request: DeleteTestDataRequest): Call<DeleteTestDataResponse>

    @POST(".")
    fun deleteUser(@Body request: DeleteUserRequest): Call<DeleteUserResponse>

    @POST(".")
    fun generateShareLink(@Body request: GenerateShareLinkRequest): Call<GenerateShareLinkResponse>

    /**
     * With enqueue() on Android, Retrofit delivers the callback on the main thread by default, so
     * handling the response there has to stay short.
     */
    @POST(".")
    fun getAccessCodeInfo(@Body request: GetAccessCodeInfoRequest): Call<GetAccessCodeInfoResponse>

    @POST(".")
    fun getActivePhotoFilters(@Body request: GetActivePhotoFiltersRequest): Call<GetActivePhotoFiltersResponse>

    /**
     * A Call runs only once, and executing it again throws IllegalStateException. Paging or
     * retrying therefore needs clone() or a fresh Call from this method.
     */
    @POST(".")
    fun getChatMessages(@Body request: GetChatMessagesRequest): Call<GetChatMessagesResponse>

    @POST(".")
    fun getGeofences(@Body request: GetGeofencesRequest): Call<GetGeofencesResponse>

    @POST(".")
    fun getHomeSpace(@Body request: GetHomeSpaceRequest): Call<GetHomeSpaceResponse>

    @POST(".")
    fun getImageData(@Body request: GetImageDataRequest): Call<GetImageDataResponse>

    @POST(".")
    fun getOnboardingInformation(@Body request: GetOnboardingInformationRequest): Call<GetOnboardingInformationResponse>

    @POST(".")
    fun getPhotoFilters(@Body request: GetPhotoFiltersRequest): Call<GetPhotoFiltersResponse>

    @POST(".")
    fun getPreloadedChatMessages(@Body request: GetPreloadedChatMessagesRequest): Call<GetPreloadedChatMessagesResponse>

    /**
     * Response.body() is null when the HTTP status is not 2xx. The error content is then only in
     * errorBody(), which is never converted into the declared response type.
     */
    @POST(".")
    fun getPurchasedItemCollection(@Body request: GetPurchasedItemCollectionRequest): Call<GetPurchasedItemCollectionResponse>

    @POST(".")
    fun getRelatedUsers(@Body request: GetRelatedUsersRequest): Call<GetRelatedUsersResponse>

    @POST(".")
    fun getShopProduct(@Body request: GetShopProductRequest): Call<GetShopProductResponse>

    @POST(".")
    fun getSurvey(@Body request: GetSurveyRequest): Call<GetSurveyResponse>

    @POST(".")
    fun getTimetable(@Body request: GetTimetableRequest): Call<GetTimetableResponse>

    /**
     * Call.request() returns the built OkHttp request without sending it, which shows the posted
     * body and resolved URL for a call like this one.
     */
    @POST(".")
    fun getUser(@Body request: GetUserRequest): Call<GetUserResponse>

    @POST(".")
    fun joinChat(@Body request: JoinChatRequest): Call<JoinChatResponse>

    @POST(".")
    fun leaveChat(@Body request: LeaveChatRequest): Call<LeaveChatResponse>

    @POST(".")
    fun markChatMessagesAsRead(@Body request: MarkChatMessagesAsReadRequest): Call<MarkChatMessagesAsReadResponse>

    @POST(".")
    fun markChatMessagesAsReceived(@Body request: MarkChatMessagesAsReceivedRequest): Call<MarkChatMessagesAsReceivedResponse>

    @POST(".")
    fun markPreloadedChatMessagesAsReceived(@Body request: MarkPreloadedChatMessagesAsReceivedRequest): Call<MarkPreloadedChatMessagesAsReceivedResponse>

    /**
     * cancel() on a pending Call stops it, and an enqueued call that was cancelled reports
     * onFailure with an IOException instead of a response.
     */
    @POST(".")
    fun payOrderOffline(@Body request: PayOrderOfflineRequest): Call<PayOrderOfflineResponse>

    @POST(".")
    fun prepareChat(@Body request: PrepareChatRequest): Call<PrepareChatResponse>

    @POST(".")
    fun removeUserFromChat(@Body request: RemoveUserFromChatRequest): Call<RemoveUserFromChatResponse>

    @POST(".")
    fun revokeShareLink(@Body request: RevokeShareLinkRequest): Call<RevokeShareLinkResponse>

    @POST(".")
    fun setAppUser(@Body request: SetAppUserRequest): Call<SetAppUserResponse>

    @POST(".")
    fun setAppUserLocation(@Body request: SetAppUserLocationRequest): Call<SetAppUserLocationResponse>

    @POST(".")
    fun setDeviceParameters(@Body request: SetDeviceParametersRequest): Call<SetDeviceParametersResponse>

    /**
     * onResponse fires for any HTTP status, including errors, so a callback has to check
     * isSuccessful() before it relies on body().
     */
    @POST(".")
    fun setShowFlowStorageValues(@Body request: SetShowFlowStorageValuesRequest): Call<SetShowFlowStorageValuesResponse>

    @POST(".")
    fun setUserProfilePhoto(@Body request: SetUserProfilePhotoRequest): Call<SetUserProfilePhotoResponse>

    @POST(".")
    fun shareTicket(@Body request: ShareTicketRequest): Call<ShareTicketResponse>

    @POST(".")
    fun startChat(@Body request: StartChatRequest): Call<StartChatResponse>

    /**
     * None of these methods is declared suspend, so coroutine code has to wrap the returned Call
     * itself or use Retrofit's await extension.
     */
    @POST(".")
    fun startPaymentSession(@Body request: StartPaymentSessionRequest): Call<StartPaymentSessionResponse>

    /**
     * A new call should keep this shape. Retrofit rejects a method that lacks an HTTP annotation
     * or has a type variable in its return type, but only when that method is first loaded, not
     * when the interface is created.
     */
    @POST(".")
    fun verifyUser(@Body request: VerifyUserRequest): Call<VerifyUserResponse>
}
