package app.auth.state

/**
 * Outcome of a login or registration, posted to the screen that started it.
 */
sealed interface AuthResult
