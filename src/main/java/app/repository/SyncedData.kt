package app.repository

/**
 * Locally stored data together with the state of its refresh from the server: [hasSynced] once the
 * refresh succeeded, [hasSyncError] once it failed. Both are false while the refresh runs.
 */
data class SyncedData<T>(
    val data: T?,
    val hasSynced: Boolean,
    val hasSyncError: Boolean,
)
