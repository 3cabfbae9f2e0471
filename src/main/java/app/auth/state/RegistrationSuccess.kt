package app.auth.state

/** Registered and logged in; the token has been saved. */
object RegistrationSuccess : AuthResult
