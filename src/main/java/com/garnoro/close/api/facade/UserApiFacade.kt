/*
 * Wraps the user-related calls of CloserApiClient behind callbacks. Each public method builds a
 * request DTO and gives the client two things: a success lambda that turns the response DTOs into
 * models for the caller's successCallback, and the caller's failureCallback wrapped by the
 * inherited baseFailureCallback. The client comes from field injection in init, which casts
 * CloseChannelController.graph to AppComponent. The graph must therefore be set, and be an
 * AppComponent, before this class is constructed, or the cast throws. No method returns a value;
 * results arrive only through the callbacks.
 */
package com.garnoro.close.api.facade

import app.chat.model.AppUser
import functions.NoArgFunction
import functions.ValueCallback
import com.garnoro.close.api.CloserApiClient
import com.garnoro.close.api.base.BaseApiFacade
import com.garnoro.close.api.converter.AppUserConverter
import com.garnoro.close.api.converter.ChatConverter
import com.garnoro.close.api.converter.EventTypeTranslationConverter
import com.garnoro.close.api.converter.InvitationConverter
import com.garnoro.close.api.converter.PublisherConverter
import com.garnoro.close.api.converter.ShowConverter
import com.garnoro.close.api.converter.UserConverter
import com.garnoro.close.api.request.GetHomeSpaceRequestDto
import com.garnoro.close.api.request.GetRelatedUsersRequestDto
import com.garnoro.close.api.request.GetUserRequestDto
import com.garnoro.close.api.request.SetAppUserRequestDto
import com.garnoro.close.api.request.SetDeviceParametersRequestDto
import com.garnoro.close.api.request.SetUserProfilePhotoRequestDto
import com.garnoro.close.api.response.GetHomeSpaceResponseDto
import com.garnoro.close.api.response.GetRelatedUsersResponseDto
import com.garnoro.close.api.response.GetUserResponseDto
import com.garnoro.close.api.response.SetAppUserResponseDto
import com.garnoro.close.api.response.SetDeviceParametersResponseDto
import com.garnoro.close.api.response.SetUserProfilePhotoResponseDto
import com.garnoro.close.model.transfer.AppUserTransfer
import com.garnoro.close.model.transfer.HomeSpace
import com.garnoro.close.utils.LogForCrashlyticsException
import com.garvizo.close.channel.sdk.CloseChannelController
import dk.ApiErrorException
import i.ApiErrorCode
import enums.PermissionStatus
import di.AppComponent
import javax.inject.Inject

class UserApiFacade: BaseApiFacade() {
    companion object {
        private val TAG = "UserApiFacade"
    }

    /**
     * Set by the inject call in init, so it is ready as soon as construction finishes; every
     * request method depends on it.
     */
    @Inject
    lateinit var closerApiClient: CloserApiClient

    /**
     * Field injection fills closerApiClient; an `as` cast throws if the graph is null or another
     * type.
     */
    init {
        (CloseChannelController.graph as AppComponent).inject(this)
    }

    /**
     * Turns a three-way permission status into a nullable Boolean: SCREEN_YES and YES give true,
     * SCREEN_NO and NO give false, and SCREEN_ASK and UNKNOWN give null. The `when` is an
     * expression with no else branch, so any new PermissionStatus value must get a branch here
     * before the code compiles.
     */
    private fun convertStateToBoolean(state: PermissionStatus): Boolean? {
        return when (state) {
            PermissionStatus.SCREEN_YES -> true
            PermissionStatus.SCREEN_NO -> false
            // State unknown
            PermissionStatus.SCREEN_ASK -> null
            // The stored statuses map the same way as the screen answers.
            PermissionStatus.YES -> true
            PermissionStatus.NO -> false
            PermissionStatus.UNKNOWN -> null
        }
    }

    /**
     * Sends a request with no parameters, and each list in the response goes through its own
     * converter. The event type translation converter yields nested lists, which are flattened
     * into one mutable list: for example, [[a, b], [c]] becomes [a, b, c]. A missing unread count
     * becomes 0 rather than null.
     */
    fun getHomeSpace(successCallback: ValueCallback, failureCallback: ValueCallback) {
        val getHomeSpaceRequestDto = GetHomeSpaceRequestDto()
        val callback = { responseDto: GetHomeSpaceResponseDto ->
            val chatModels = ChatConverter.convertDtoToModel(responseDto.chatDtos)
            val invitationModels = InvitationConverter.convertDtoToModel(responseDto.invitationDtos)
            val showModels = ShowConverter.convertDtoToModel(responseDto.showDtos)
            val publisherModels = PublisherConverter.convertDtoToModel(responseDto.publisherDtos)
            val eventTypeTranslationModels = EventTypeTranslationConverter.convertDtoToModel(responseDto.eventTypeTranslationDtos).flatten().toMutableList()
            val unreadDiscoveryItems = responseDto.unreadDiscoveryItems ?: 0L
            successCallback(HomeSpace(chatModels, invitationModels, showModels, publisherModels, eventTypeTranslationModels, unreadDiscoveryItems))
        }
        // The conversion above runs only when the client invokes callback with a response; nothing
        // is converted at this point.
        closerApiClient.getHomeSpace(getHomeSpaceRequestDto, callback, baseFailureCallback(failureCallback))
    }

    /**
     * Passes the converted user list straight to successCallback, with no null check on userDtos
     * here.
     */
    fun getRelatedUsers(successCallback: ValueCallback, failureCallback: ValueCallback) {
        val getRelatedUsersRequestDto = GetRelatedUsersRequestDto()
        val callback = { responseDto: GetRelatedUsersResponseDto ->
            val userModels = UserConverter.convertDtoToModel(responseDto.userDtos)
            successCallback(userModels)
        }
        closerApiClient.getRelatedUsers(getRelatedUsersRequestDto, callback, baseFailureCallback(failureCallback))
    }

    /**
     * Unlike setAppUser, a success response with no user is routed to failureCallback, so
     * successCallback only ever receives a converted user.
     */
    fun getUser(userId: Long, successCallback: ValueCallback, failureCallback: ValueCallback) {
        val getUserRequestDto = GetUserRequestDto(userId)
        val callback = { responseDto: GetUserResponseDto ->
            if (responseDto.userDto != null) {
                val user = UserConverter.convertDtoToModel(responseDto.userDto)
                successCallback(user)
            } else {
                // A successful response without a user is reported as an empty return object
                LogForCrashlyticsException("Success getUser with empty userDto", null)
                failureCallback(ApiErrorException(ApiErrorCode.EMPTY_RETURN_OBJECT))
            }
        }
        closerApiClient.getUser(getUserRequestDto, callback, baseFailureCallback(failureCallback))
    }

    /**
     * The outgoing model is converted to a DTO before the request is built. A response with no
     * appUserDto still counts as success and hands null to successCallback, so callers must accept
     * null.
     */
    fun setAppUser(appUserTransfer: AppUserTransfer, successCallback: ValueCallback, failureCallback: ValueCallback) {
        val appUserDto = AppUserConverter.convertModelToDto(appUserTransfer)
        val setAppUserRequestDto = SetAppUserRequestDto(appUserDto)
        val callback = { responseDto: SetAppUserResponseDto ->
            val appUserModel = if (responseDto.appUserDto != null)
                AppUserConverter.convertDtoToModel(responseDto.appUserDto) else null
            successCallback(appUserModel)
        }
        closerApiClient.setAppUser(setAppUserRequestDto, callback, baseFailureCallback(failureCallback))
    }

    /**
     * Null country, language and token are replaced by empty strings, and each of the seven
     * statuses goes through convertStateToBoolean. A status still being asked about or unknown is
     * therefore sent as null. The device type is always ANDROID.
     */
    fun setDeviceParameters(appUser: AppUser, successCallback: NoArgFunction, failureCallback: ValueCallback) {
        val country = appUser.country ?: ""
        val language = appUser.language ?: ""
        val firstActive = convertStateToBoolean(appUser.firstStatus)
        val secondActive = convertStateToBoolean(appUser.secondStatus)
        val thirdActive = convertStateToBoolean(appUser.thirdStatus)
        val fourthActive = convertStateToBoolean(appUser.fourthStatus)
        val fifthActive = convertStateToBoolean(appUser.fifthStatus)
        val sixthActive = convertStateToBoolean(appUser.sixthStatus)
        val seventhActive = convertStateToBoolean(appUser.seventhStatus)
        val token = appUser.token ?: ""
        // The arguments are positional, so their order must match the order of the
        // SetDeviceParametersRequestDto constructor.
        val setDeviceParametersRequestDto = SetDeviceParametersRequestDto(SetDeviceParametersRequestDto.DeviceTypeEnum.ANDROID, country,
                language, firstActive, secondActive, thirdActive, fourthActive, fifthActive,
                sixthActive, seventhActive, "", token)
        // The response body is ignored; success is signalled with no value.
        val callback = { _: SetDeviceParametersResponseDto ->
            successCallback()
        }
        closerApiClient.setDeviceParameters(setDeviceParametersRequestDto, callback, baseFailureCallback(failureCallback))
    }

    /**
     * The base64 string goes into the request unchanged; this method does no checking or encoding
     * of the image.
     */
    fun setUserProfilePhoto(jpegBase64: String, successCallback: NoArgFunction,
                                    failureCallback: ValueCallback) {
        val setUserProfilePhotoRequestDto = SetUserProfilePhotoRequestDto(jpegBase64)
        val callback = { _: SetUserProfilePhotoResponseDto ->
            successCallback()
        }
        closerApiClient.setUserProfilePhoto(setUserProfilePhotoRequestDto, callback, baseFailureCallback(failureCallback))
    }
}
