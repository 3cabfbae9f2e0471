/*
 * The only value marks an API result that came back without the expected object.
 */
package codes

/**
 * Failures detected by the app itself while handling an API result.
 */
enum class AppErrorCode {
    EMPTY_RETURN_OBJECT
}
