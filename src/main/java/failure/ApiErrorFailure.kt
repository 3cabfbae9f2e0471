package failure

import i.ApiErrorCode

/**
 * The server answered with an error code; code is UNKNOWN_API_ERROR when the code is not known.
 */
class ApiErrorFailure(val code: ApiErrorCode) : Failure("API error $code")
