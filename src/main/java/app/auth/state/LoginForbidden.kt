package app.auth.state

/** The server refused the login (403), typically because the email is not confirmed yet. */
data class LoginForbidden(val email: String?) : AuthResult
