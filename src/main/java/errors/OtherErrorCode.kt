/*
 * Plain constants with no numeric code or message of their own.
 */
package errors

/**
 * Failures of a Close API call that are not server error codes: HTTP status errors and responses
 * that could not be read.
 */
enum class OtherErrorCode {
    USER_NOT_VALID,
    ACCESS_CODE_NOT_VALID,
    DESERIALIZATION_ERROR,
    UNKNOWN_OTHER_ERROR
}
