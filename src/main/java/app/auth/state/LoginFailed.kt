package app.auth.state

import nu.veldezo.shared.data.model.NetworkError

/** The login failed; error says why, when the server said. */
data class LoginFailed(val error: NetworkError?) : AuthResult
