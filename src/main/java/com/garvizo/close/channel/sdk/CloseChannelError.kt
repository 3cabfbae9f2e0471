/*
 * Internal error catalogue pairing numeric codes with messages, grouped by range: 250xx internal,
 * 251xx API calls, 252xx close codes, 253xx channels.
 */
package com.garvizo.close.channel.sdk

internal enum class CloseChannelError(
        val code: Long,
        val message: String
) {

    INTERNAL_SDK_ERROR(25000, "Internal SDK error - See logging for details"),

    API_CALL_FAILED_SERVER_UNREACHABLE(25101, "API call failed - Not able to reach server"),
    API_CALL_FAILED_SERVER_ERROR(25102, "API call failed - Server error"),
    API_CALL_FAILED_USER_NOT_VALID(25103, "API call failed - User not valid"),
    API_CALL_FAILED_ACCESS_CODE_NOT_VALID(25104, "API call failed - API access code not valid"),

    CLOSE_CODE_DOES_NOT_EXIST(25201, "Close code does not exist - No channel with that close code was found"),
    CLOSE_CHANNEL_ALREADY_EXISTS(25202, "Close channel already exists - A Channel with that close code already exists for this user"),

    CHANNEL_ID_NOT_FOUND(25301, "Channel Id does not exists"),
    NO_CHANNEL_AVAILABLE(25302, "No channel is available");

    /**
     * Joins name, code and message, e.g. "NO_CHANNEL_AVAILABLE - 25302 - No channel is available".
     */
    override fun toString(): String {
        return "$name - $code - $message"
    }
}
