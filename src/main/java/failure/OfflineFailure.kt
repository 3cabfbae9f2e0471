package failure

/**
 * The call could not reach the API: the device is offline or the API is unreachable.
 */
class OfflineFailure : Failure("No connection to the API")
