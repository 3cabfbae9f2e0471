/*
 * Wraps the onboarding calls of CloserApiClient in callback-style methods that hand back app model
 * objects instead of response DTOs. Each method builds a request DTO from its arguments, passes it
 * to the client with a success lambda, and routes client failures through baseFailureCallback
 * wrapping the caller's failureCallback. The success lambdas either discard the response, convert
 * it with the converter objects, or reject it through failureCallback when a required field is
 * null. Only the client field is shared state, and it must be injected before any call.
 */
package com.garnoro.close.api.facade

import com.garnoro.close.api.CloserApiClient
import com.garnoro.close.api.base.BaseApiFacade
import com.garnoro.close.api.converter.AppUserConverter
import com.garnoro.close.api.converter.ChatConverter
import com.garnoro.close.api.converter.EventTypeTranslationConverter
import com.garnoro.close.api.converter.InvitationConverter
import com.garnoro.close.api.converter.PublisherConverter
import com.garnoro.close.api.converter.PurchasedItemCollectionConverter
import com.garnoro.close.api.converter.ShowConverter
import com.garnoro.close.api.request.AddUnverifiedUserRequestDto
import com.garnoro.close.api.request.AddVerifiedUserByRegistrationIdRequestDto
import com.garnoro.close.api.request.GetOnboardingInformationRequestDto
import com.garnoro.close.api.request.VerifyUserRequestDto
import com.garnoro.close.model.transfer.OnboardingInfo
import com.garnoro.close.model.transfer.UnverifiedUser
import com.garnoro.close.model.transfer.VerifiedUser
import com.garnoro.close.model.transfer.VerifyUser
import com.garnoro.close.utils.LogForCrashlyticsException
import com.garvizo.close.channel.sdk.CloseChannelController
import errorcodes.ApiErrorCode2
import dk.ApiErrorException
import javax.inject.Inject

/**
 * A facade for onboarding-related API calls
 */
class OnboardingApiFacade : BaseApiFacade() {
    /**
     * Set by field injection. Because it is lateinit, reading it before injection throws instead
     * of yielding null.
     */
    @field:Inject
    lateinit var closerApiClient: CloserApiClient

    /**
     * Requests injection during construction, so the client is in place before any public method
     * can use it.
     */
    init {
        CloseChannelController.graph.inject(this)
    }

    /**
     * The response body is ignored, so success returns the same UnverifiedUser object the caller
     * passed in, not server data.
     */
    fun addUnverifiedUser(
        unverifiedUser: UnverifiedUser,
        successCallback: (UnverifiedUser) -> Unit,
        failureCallback: (Exception) -> Unit
    ) {
        val requestDto = AddUnverifiedUserRequestDto(
            unverifiedUser.phoneNumberCountryCode,
            unverifiedUser.phoneNumber,
            unverifiedUser.nickname
        )

        closerApiClient.addUnverifiedUser(
            requestDto,
            { _: Any? ->
                successCallback.invoke(unverifiedUser)
            },
            baseFailureCallback(failureCallback)
        )
    }

    /**
     * A null phoneNumber goes into the request as is. Success is reported only when the response
     * has both a user DTO and a token; a missing one is turned into a VERIFY_USER_WITH_EMPTY_TOKEN
     * failure, even though the call itself succeeded.
     */
    fun addVerifiedUserByRegistrationId(
        registrationId: String,
        phoneNumber: String?,
        successCallback: (VerifiedUser) -> Any?,
        failureCallback: (Exception) -> Unit
    ) {
        val requestDto = AddVerifiedUserByRegistrationIdRequestDto(
            registrationId,
            phoneNumber
        )

        closerApiClient.addVerifiedUserByRegistrationId(
            requestDto,
            { response: com.garnoro.close.api.response.AddVerifiedUserByRegistrationIdResponseDto ->
                if (response.appUserDto != null && response.token != null) {
                    // Converting only after the null check means the converter and VerifiedUser
                    // never see a null user or token.
                    var appUser = AppUserConverter.convertDtoToModel(response.appUserDto)
                    val verifiedUser = VerifiedUser(appUser, response.token)
                    successCallback.invoke(verifiedUser)
                } else {
                    LogForCrashlyticsException("Success verifyUser with empty token", null)
                    failureCallback.invoke(ApiErrorException(ApiErrorCode2.VERIFY_USER_WITH_EMPTY_TOKEN))
                }
            },
            baseFailureCallback(failureCallback)
        )
    }

    /**
     * The request carries no arguments. Every list in the response is converted, and all of them
     * are bundled into one OnboardingInfo for a single success callback.
     */
    fun getOnboardingInfo(
        successCallback: (OnboardingInfo) -> Unit,
        failureCallback: (Exception) -> Unit
    ) {
        val requestDto = GetOnboardingInformationRequestDto()

        closerApiClient.getOnboardingInformation(
            requestDto,
            { response: com.garnoro.close.api.response.GetOnboardingInformationResponseDto ->
                val nickname = response.nickname
                val chats = ChatConverter.convertDtoToModel(response.chatDtos)
                val invitations = InvitationConverter.convertDtoToModel(response.invitationDtos)
                val purchasedItemCollections =
                    PurchasedItemCollectionConverter.convertDtoToModel(response.purchasedItemCollectionDtos)
                val shows = ShowConverter.convertDtoToModel(response.showDtos)
                val publisher = PublisherConverter.convertDtoToModel(response.publisherDtos)
                // The converter's result is a collection of collections, which is flattened into
                // one mutable list. For example, groups of 2 and 3 translations become a single
                // list of 5.
                val eventTypeTranslations = EventTypeTranslationConverter
                    .convertDtoToModel(response.eventTypeTranslationDtos)
                    .flatten()
                    .toMutableList()

                val model = OnboardingInfo(
                    nickname = nickname,
                    chats = chats,
                    invitations = invitations,
                    purchasedItemCollections = purchasedItemCollections,
                    shows = shows,
                    publishers = publisher,
                    eventTypeTranslations = eventTypeTranslations
                )

                successCallback.invoke(model)
            },
            baseFailureCallback(failureCallback)
        )
    }


    /**
     * This follows the same rule as addVerifiedUserByRegistrationId. The phone number and
     * verification code go out, and success needs both the user DTO and the token, otherwise it
     * fails with VERIFY_USER_WITH_EMPTY_TOKEN.
     */
    fun verifyUser(
        verifyUser: VerifyUser,
        successCallback: (VerifiedUser) -> Unit,
        failureCallback: (Exception) -> Unit
    ) {
        val requestDto = VerifyUserRequestDto(
            verifyUser.phoneNumber,
            verifyUser.verificationCode
        )

        closerApiClient.verifyUser(
            requestDto,
            { response: com.garnoro.close.api.response.VerifyUserResponseDto ->
                if (response.appUserDto != null && response.token != null) {
                    var appUser = AppUserConverter.convertDtoToModel(response.appUserDto)
                    val verifiedUser = VerifiedUser(appUser, response.token)
                    successCallback.invoke(verifiedUser)
                } else {
                    LogForCrashlyticsException("Success verifyUser with empty token", null)
                    failureCallback.invoke(ApiErrorException(ApiErrorCode2.VERIFY_USER_WITH_EMPTY_TOKEN))
                }
            },
            baseFailureCallback(failureCallback)
        )
    }

    companion object {
        private const val TAG = "ChatMessageApiFacade"
    }
}
