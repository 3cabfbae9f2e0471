/*
 * A single-value enum, so every chat opened from a notification carries the same source.
 */
package notification

/**
 * Where the notification that opened a chat came from; passed to the chat screen as a serializable
 * extra.
 */
enum class NotificationSource {
    SERVER_OUTSIDE
}
