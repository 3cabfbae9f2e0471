package app.api2

import app.auth.AuthManager
import kotlinx.coroutines.CoroutineScope

/**
 * Session work the network layer runs blocking; id 2 is the local logout after the SportID token
 * could not be refreshed (no revoke request, since the token is no longer valid).
 */
class MainActivityRefresh(
    private val id: Int,
    continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (id) {
            2 -> AuthManager.logout(false)
            else -> throw IllegalArgumentException("MainActivityRefresh($id) has no task")
        }
    }
}
