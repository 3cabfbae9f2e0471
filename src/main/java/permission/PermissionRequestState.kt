/*
 * An enum with a single constant, so any value held is REQUEST.
 */
package permission

/**
 * What the chat screen is to do about the location permission; REQUEST asks the user for it.
 */
enum class PermissionRequestState {
    REQUEST
}
