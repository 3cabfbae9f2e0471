package app.auth.state

/** Logged in; the token has been saved. */
object LoginSuccess : AuthResult
