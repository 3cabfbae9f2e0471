/*
 * Any enum constant becomes a Failure whose message is the constant's name; errorCode returns the
 * same constant as code.
 */
package dk

import failure.Failure

/**
 * A failure named by one of the error code enums (i.ApiErrorCode, errorcodes.ApiErrorCode2,
 * errors.OtherErrorCode); code keeps the constant so callers can compare it.
 */
class ApiErrorException(val code: Enum<*>) : Failure(code.name) {
    val errorCode: Enum<*>
        get() = code
}
