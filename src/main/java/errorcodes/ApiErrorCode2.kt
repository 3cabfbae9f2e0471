/*
 * Four plain constants that carry no numeric code or message of their own.
 */
package errorcodes

/**
 * Failures detected on the device while handling a Close API result.
 */
enum class ApiErrorCode2 {
    EMPTY_RETURN_OBJECT,
    PUBLIC_IMAGE_ERROR,
    QUEUE_ITEM_SURVEY_NOT_FOUND,
    VERIFY_USER_WITH_EMPTY_TOKEN
}
