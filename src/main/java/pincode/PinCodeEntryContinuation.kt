/*
 * Wraps the submission of a PIN as a suspend lambda over a coroutine scope, so it can be launched
 * once the code is complete.
 */
package pincode

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import nu.veldezo.event_core.feature.settings.pincode.SettingsPinCodeViewModel

/**
 * Hands a complete four-digit [code] to the view model, launched in its scope once the last slot
 * is filled. completion is the continuation a compiled suspend lambda is built with; callers pass
 * null.
 */
class PinCodeEntryContinuation(
    private val viewModel: SettingsPinCodeViewModel,
    private val code: String,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The scope is unused, and the code reaches the view model exactly as it was given.
        viewModel.submitCode(code)
    }
}
