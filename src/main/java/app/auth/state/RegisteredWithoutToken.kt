package app.auth.state

/** Registered, but no token came back: the account has to be confirmed by email first. */
data class RegisteredWithoutToken(val email: String?) : AuthResult
