/*
 * Maps an ApiFailure from the API layer onto the app's Failure types, branching on failureType.
 * Both offline types become an OfflineFailure. An API_ERROR code is looked up among the
 * ApiErrorType constants, translated to the same-named ApiErrorCode and wrapped in
 * ApiErrorFailure. HTTP and deserialization failures become an ApiErrorException carrying an
 * OtherErrorCode. That value is returned as a Failure rather than thrown, which only compiles
 * because ApiErrorException is a Failure subtype.
 */
package com.garnoro.close.api.converter

import com.garnoro.close.api.ApiErrorType
import com.garnoro.close.api.base.ApiFailure
import com.garnoro.close.api.base.ApiFailureType

import dk.ApiErrorException
import failure.ApiErrorFailure
import failure.Failure
import failure.OfflineFailure

import i.ApiErrorCode
import errors.OtherErrorCode

object FailureConverter {

  /**
   * The same numeric code field means two things. Under API_ERROR it is an application error code
   * matched against ApiErrorType. Under HTTP_ERROR it is an HTTP status. Under the other types it
   * is not read at all.
   */
  fun convertApiFailureToFailure(apiFailure: ApiFailure): Failure {
    return when (apiFailure.failureType) {
      // Internet-offline and API-offline collapse into the same OfflineFailure, so callers
      // receiving it cannot tell which side was unreachable.
      ApiFailureType.INTERNET_OFFLINE, ApiFailureType.API_OFFLINE -> {
        OfflineFailure()
      }
      ApiFailureType.API_ERROR -> {
        // A linear scan of every ApiErrorType compares its code with the failure's code. The first
        // match wins, so if two constants shared a code the one declared earlier would be chosen.
        // No match gives null.
        val apiErrorType = ApiErrorType.values().firstOrNull { errorType ->
          errorType.code == apiFailure.code
        }
        val apiErrorCode = if (apiErrorType != null) {
          // This is exhaustive over ApiErrorType with no else. Each branch returns the
          // ApiErrorCode of the same name, so a constant added to ApiErrorType fails compilation
          // until it gets a branch here and a matching ApiErrorCode exists.
          when (apiErrorType) {
            ApiErrorType.GET_CHAT_MESSAGES_ERROR -> {
              ApiErrorCode.GET_CHAT_MESSAGES_ERROR
            }
            ApiErrorType.ADD_CHAT_MESSAGE_ERROR -> {
              ApiErrorCode.ADD_CHAT_MESSAGE_ERROR
            }
            ApiErrorType.ADD_CHAT_MESSAGE_WITH_PHOTO_ERROR -> {
              ApiErrorCode.ADD_CHAT_MESSAGE_WITH_PHOTO_ERROR
            }
            ApiErrorType.ADD_CHAT_AND_JOIN_ERROR -> {
              ApiErrorCode.ADD_CHAT_AND_JOIN_ERROR
            }
            ApiErrorType.JOIN_CHAT_ERROR -> {
              ApiErrorCode.JOIN_CHAT_ERROR
            }
            ApiErrorType.LEAVE_CHAT_ERROR -> {
              ApiErrorCode.LEAVE_CHAT_ERROR
            }
            ApiErrorType.TOO_MANY_USERS_IN_CHAT_ERROR -> {
              ApiErrorCode.TOO_MANY_USERS_IN_CHAT_ERROR
            }
            ApiErrorType.GET_ACCESS_CODE_INFO_ERROR -> {
              ApiErrorCode.GET_ACCESS_CODE_INFO_ERROR
            }
            ApiErrorType.SHOW_IS_SINGLE_USER_ERROR -> {
              ApiErrorCode.SHOW_IS_SINGLE_USER_ERROR
            }
            ApiErrorType.GET_ACCESS_CODE_INFO_SHARE_LINK_NOT_VALID -> {
              ApiErrorCode.GET_ACCESS_CODE_INFO_SHARE_LINK_NOT_VALID
            }
            ApiErrorType.ADD_INVITATIONS_FOR_REGISTERED_USERS_ERROR -> {
              ApiErrorCode.ADD_INVITATIONS_FOR_REGISTERED_USERS_ERROR
            }
            ApiErrorType.ADD_INVITATIONS_FOR_PHONE_NUMBERS_ERROR -> {
              ApiErrorCode.ADD_INVITATIONS_FOR_PHONE_NUMBERS_ERROR
            }
            ApiErrorType.DELETE_INVITATION_ERROR -> {
              ApiErrorCode.DELETE_INVITATION_ERROR
            }
            ApiErrorType.GET_ACTIVE_PHOTO_FILTERS_ERROR -> {
              ApiErrorCode.GET_ACTIVE_PHOTO_FILTERS_ERROR
            }
            ApiErrorType.MARK_CHAT_MESSAGES_AS_RECEIVED_ERROR -> {
              ApiErrorCode.MARK_CHAT_MESSAGES_AS_RECEIVED_ERROR
            }
            ApiErrorType.MARK_CHAT_MESSAGES_AS_READ_ERROR -> {
              ApiErrorCode.MARK_CHAT_MESSAGES_AS_READ_ERROR
            }
            ApiErrorType.GET_IMAGE_DATA_ACCESS_DENIED -> {
              ApiErrorCode.GET_IMAGE_DATA_ACCESS_DENIED
            }
            ApiErrorType.GET_IMAGE_DATA_ERROR -> {
              ApiErrorCode.GET_IMAGE_DATA_ERROR
            }
            // The unverified- and verified-user registration errors each keep their own
            // ApiErrorCode rather than sharing one. For example, an invalid phone number and too
            // many registrations stay distinguishable downstream.
            ApiErrorType.ADD_UNVERIFIED_USER_INVALID_PHONE_NUMBER -> {
              ApiErrorCode.ADD_UNVERIFIED_USER_INVALID_PHONE_NUMBER
            }
            ApiErrorType.ADD_UNVERIFIED_USER_INVALID_PHONE_NUMBER_COUNTRY_CODE -> {
              ApiErrorCode.ADD_UNVERIFIED_USER_INVALID_PHONE_NUMBER_COUNTRY_CODE
            }
            ApiErrorType.ADD_UNVERIFIED_USER_PHONE_NUMBER_ALREADY_EXISTS -> {
              ApiErrorCode.ADD_UNVERIFIED_USER_PHONE_NUMBER_ALREADY_EXISTS
            }
            ApiErrorType.ADD_UNVERIFIED_USER_TOO_MANY_REGISTRATIONS -> {
              ApiErrorCode.ADD_UNVERIFIED_USER_TOO_MANY_REGISTRATIONS
            }
            ApiErrorType.ADD_UNVERIFIED_USER_ERROR -> {
              ApiErrorCode.ADD_UNVERIFIED_USER_ERROR
            }
            ApiErrorType.ADD_VERIFIED_USER_NOT_CREATED_BY_REGISTRATION_ID_ERROR -> {
              ApiErrorCode.ADD_VERIFIED_USER_NOT_CREATED_BY_REGISTRATION_ID_ERROR
            }
            ApiErrorType.VERIFY_USER_ERROR -> {
              ApiErrorCode.VERIFY_USER_ERROR
            }
            ApiErrorType.ADD_VERIFIED_USER_NOT_CREATED_BY_REGISTRATION_UNKNOWN_ERROR -> {
              ApiErrorCode.ADD_VERIFIED_USER_NOT_CREATED_BY_REGISTRATION_UNKNOWN_ERROR
            }
            ApiErrorType.GET_SURVEY_ERROR -> {
              ApiErrorCode.GET_SURVEY_ERROR
            }
            ApiErrorType.ADD_SURVEY_ANSWERS_ERROR -> {
              ApiErrorCode.ADD_SURVEY_ANSWERS_ERROR
            }
            ApiErrorType.SET_DEVICE_PARAMETERS_ERROR -> {
              ApiErrorCode.SET_DEVICE_PARAMETERS_ERROR
            }
            ApiErrorType.GET_RELATED_USERS_ERROR -> {
              ApiErrorCode.GET_RELATED_USERS_ERROR
            }
            ApiErrorType.GET_ACTIVE_GEOFENCES_ERROR -> {
              ApiErrorCode.GET_ACTIVE_GEOFENCES_ERROR
            }
            ApiErrorType.GET_HOME_SPACE_ERROR -> {
              ApiErrorCode.GET_HOME_SPACE_ERROR
            }
            ApiErrorType.SET_USER_PROFILE_PHOTO_ERROR -> {
              ApiErrorCode.SET_USER_PROFILE_PHOTO_ERROR
            }
            ApiErrorType.SET_USER_NICKNAME_ERROR -> {
              ApiErrorCode.SET_USER_NICKNAME_ERROR
            }
            ApiErrorType.SET_USER_DATE_OF_BIRTH_ERROR -> {
              ApiErrorCode.SET_USER_DATE_OF_BIRTH_ERROR
            }
            ApiErrorType.SET_USER_COUNTRY_CODE_ERROR -> {
              ApiErrorCode.SET_USER_COUNTRY_CODE_ERROR
            }
            ApiErrorType.ADD_GEOFENCE_EVENT_ERROR -> {
              ApiErrorCode.ADD_GEOFENCE_EVENT_ERROR
            }
            ApiErrorType.GET_USER_ERROR -> {
              ApiErrorCode.GET_USER_ERROR
            }
            ApiErrorType.GET_REGISTERED_USERS_FROM_CONTACT_LIST_ERROR -> {
              ApiErrorCode.GET_REGISTERED_USERS_FROM_CONTACT_LIST_ERROR
            }
            ApiErrorType.SET_APP_USER_LOCATION_ERROR -> {
              ApiErrorCode.SET_APP_USER_LOCATION_ERROR
            }
            ApiErrorType.GET_PHOTO_FILTERS_ERROR -> {
              ApiErrorCode.GET_PHOTO_FILTERS_ERROR
            }
            ApiErrorType.GET_GEOFENCES_ERROR -> {
              ApiErrorCode.GET_GEOFENCES_ERROR
            }
            ApiErrorType.GET_PRELOADED_CHAT_MESSAGES_ERROR -> {
              ApiErrorCode.GET_PRELOADED_CHAT_MESSAGES_ERROR
            }
            ApiErrorType.MARK_PRELOADED_CHAT_MESSAGES_AS_RECEIVED_ERROR -> {
              ApiErrorCode.MARK_PRELOADED_CHAT_MESSAGES_AS_RECEIVED_ERROR
            }
            ApiErrorType.START_PAYMENT_SESSION_ERROR -> {
              ApiErrorCode.START_PAYMENT_SESSION_ERROR
            }
            ApiErrorType.GET_PURCHASED_ITEM_COLLECTION_ERROR -> {
              ApiErrorCode.GET_PURCHASED_ITEM_COLLECTION_ERROR
            }
            ApiErrorType.SHARE_TICKET_ERROR -> {
              ApiErrorCode.SHARE_TICKET_ERROR
            }
            ApiErrorType.GET_SHOP_PRODUCT_ERROR -> {
              ApiErrorCode.GET_SHOP_PRODUCT_ERROR
            }
            ApiErrorType.ADD_SHOP_PRODUCT_TO_OPEN_ORDER_ERROR -> {
              ApiErrorCode.ADD_SHOP_PRODUCT_TO_OPEN_ORDER_ERROR
            }
            ApiErrorType.CLEAR_OPEN_ORDER_ERROR -> {
              ApiErrorCode.CLEAR_OPEN_ORDER_ERROR
            }
            ApiErrorType.GET_TIMETABLE_ERROR -> {
              ApiErrorCode.GET_TIMETABLE_ERROR
            }
            ApiErrorType.SET_APP_USER_ERROR -> {
              ApiErrorCode.SET_APP_USER_ERROR
            }
            ApiErrorType.DELETE_USER_ERROR -> {
              ApiErrorCode.DELETE_USER_ERROR
            }
            ApiErrorType.CHAT_COULD_NOT_BE_CREATED_ERROR -> {
              ApiErrorCode.CHAT_COULD_NOT_BE_CREATED_ERROR
            }
            // These chat membership errors are distinct from JOIN_CHAT_ERROR and LEAVE_CHAT_ERROR
            // above. They are mapped separately, so each reaches callers with its own code.
            ApiErrorType.USER_WAS_REMOVED_FROM_CHAT_ERROR -> {
              ApiErrorCode.USER_WAS_REMOVED_FROM_CHAT_ERROR
            }
            ApiErrorType.CHAT_DOES_NOT_EXIST_ERROR -> {
              ApiErrorCode.CHAT_DOES_NOT_EXIST_ERROR
            }
            ApiErrorType.USER_IS_NOT_PART_OF_THIS_CHAT_ERROR -> {
              ApiErrorCode.USER_IS_NOT_PART_OF_THIS_CHAT_ERROR
            }
            ApiErrorType.GET_ACCESS_CODE_INFO_SHOW_NOT_FOUND -> {
              ApiErrorCode.GET_ACCESS_CODE_INFO_SHOW_NOT_FOUND
            }
            ApiErrorType.SHOW_NOT_FOUND_ERROR -> {
              ApiErrorCode.SHOW_NOT_FOUND_ERROR
            }
            ApiErrorType.SET_SHOW_FLOW_STORAGE_VALUES_ERROR -> {
              ApiErrorCode.SET_SHOW_FLOW_STORAGE_VALUES_ERROR
            }
          }
        } else {
          // This is reached only when the code matched no ApiErrorType. For example, a code the
          // app has no constant for becomes UNKNOWN_API_ERROR rather than an error.
          ApiErrorCode.UNKNOWN_API_ERROR
        }
        // Known and unknown codes alike end up in an ApiErrorFailure, so every API_ERROR produces
        // the same Failure type.
        ApiErrorFailure(apiErrorCode)
      }
      ApiFailureType.HTTP_ERROR -> {
        // Here the code is treated as an HTTP status and compared with Long literals. Only 401 and
        // 403 get their own meaning.
        when (apiFailure.code) {
          401L -> {
            // An HTTP 401 becomes USER_NOT_VALID. The exception object is the return value and is
            // not thrown here.
            ApiErrorException(OtherErrorCode.USER_NOT_VALID)
          }
          403L -> {
            // An HTTP 403 becomes ACCESS_CODE_NOT_VALID.
            ApiErrorException(OtherErrorCode.ACCESS_CODE_NOT_VALID)
          }
          else -> {
            // Any other status, for example 404 or 500, becomes UNKNOWN_OTHER_ERROR.
            ApiErrorException(OtherErrorCode.UNKNOWN_OTHER_ERROR)
          }
        }
      }
      ApiFailureType.DESERIALIZATION_FAILURE -> {
        // The code is ignored for deserialization failures, and every such failure gets
        // DESERIALIZATION_ERROR.
        ApiErrorException(OtherErrorCode.DESERIALIZATION_ERROR)
      }
      else -> {
        // Because this else exists, a new ApiFailureType constant compiles without a change here
        // and lands on UNKNOWN_OTHER_ERROR.
        ApiErrorException(OtherErrorCode.UNKNOWN_OTHER_ERROR)
      }
    }
  }

}
