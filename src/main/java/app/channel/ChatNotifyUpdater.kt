/*
 * Updates the current app user's language and first status, recording each change before assigning
 * it. It then passes the user to internalRequestReceiver on the main dispatcher. With no current
 * user, only internalErrorChannelMissing runs, with the error callback.
 */
package app.channel

import enums.PermissionStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun chatNotifyUpdater(
    database: CloseChannelRepository,
    language: String,
    join: Boolean,
    callbackSuccess: (Any?) -> Unit,
    callbackError: (Any?) -> Unit,
) {
    // update user
    val appUser = database.authRepository.currentAppUser()
    if (appUser != null) {
        // recordSecondChange receives the old value, so it has to run before the assignment below
        // overwrites it.
        appUser.recordSecondChange(
            appUser.language,
            language,
        )
        appUser.language = language
        // join true sets YES and false sets NO, so the previous status is replaced either way.
        if (join) {
            appUser.recordSecondChange(
                appUser.firstStatus,
                PermissionStatus.YES,
            )
            appUser.firstStatus = PermissionStatus.YES
        } else {
            appUser.recordSecondChange(
                appUser.firstStatus,
                PermissionStatus.NO,
            )
            appUser.firstStatus = PermissionStatus.NO
        }
        withContext(Dispatchers.Main) {
            internalRequestReceiver(
                database,
                appUser,
                callbackSuccess,
                callbackError,
            )
        }
    } else {
        withContext(Dispatchers.Main) { internalErrorChannelMissing(callbackError) }
    }
}
