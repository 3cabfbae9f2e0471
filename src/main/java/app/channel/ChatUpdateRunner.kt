/*
 * Reads the current app user before switching context, then runs internalNextRound on the main
 * dispatcher with that user, the public chat id, the name and both callbacks.
 */
package app.channel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun chatUpdateRunner(
    database: CloseChannelRepository,
    publicChatId: String,
    name: String,
    callbackSuccess: (Any?) -> Unit,
    callbackError: (Any?) -> Unit,
) {
    val appUser = database.authRepository.currentAppUser()
    withContext(Dispatchers.Main) {
        internalNextRound(
            appUser,
            database,
            publicChatId,
            name,
            callbackSuccess,
            callbackError,
        )
    }
}
