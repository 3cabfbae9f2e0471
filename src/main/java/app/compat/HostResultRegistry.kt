/*
 * Routes an activity result by request code to its key. The result is either parsed with the key's
 * contract and handed to the live callback, or parked in pendingResults as a raw ActivityResult.
 */
package app.compat

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import app.result.RegisteredCallback

/**
 * Maps request codes to result keys and delivers results to the callback registered for each key;
 * results for keys with no live callback are kept until one registers.
 */
open class HostResultRegistry {
    val codeToKey = HashMap<Int, String>()
    val keyToCallback = HashMap<String, RegisteredCallback>()
    val pendingResults = Bundle()
    val storedResults = HashMap<String, Any?>()
    val launchedKeys = ArrayList<String>()

    fun dispatchResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // An unknown request code returns false, and the result is left unhandled here.
        val key = codeToKey[requestCode] ?: return false
        val entry = keyToCallback[key]
        val callback = entry?.callback
        // Delivery requires the key to be in launchedKeys. Removing the key both tests for it and
        // clears it, so one launch receives one result.
        if (callback != null && launchedKeys.remove(key)) {
            callback.onResult(entry.contract.parseResult(resultCode, data))
        } else {
            // Removing the stored entry leaves pendingResults as the only saved result for this
            // key.
            storedResults.remove(key)
            pendingResults.putParcelable(key, ActivityResult(resultCode, data))
        }
        return true
    }
}
