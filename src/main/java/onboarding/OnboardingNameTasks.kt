/*
 * Two coroutine bodies for the anonymous name step, each run with a scope and each ending with a
 * call to onDone; only the save body writes anything.
 */
package onboarding

import app.preferences.AppPreferences
import app.preferences.StringPreferenceWriter
import app.telemetry.ViewVisibility
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nu.veldezo.event_core.feature.onboarding.name.OnboardingAnonymousNameViewModel

/**
 * The "save" button of the anonymous name step: the typed name, trimmed, is stored as the
 * anonymous name, then [onDone] moves the onboarding on.
 */
class OnboardingNameSaveContinuation(
    private val viewModel: OnboardingAnonymousNameViewModel,
    private val onDone: () -> Any?,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The name is read and trimmed before the switch to the IO dispatcher, so the value stored
        // is the one present when the body started; surrounding spaces are dropped, e.g. "  runner
        // " becomes "runner".
        val name = viewModel.nameState.value.trim()
        withContext(Dispatchers.IO) {
            ViewVisibility.editPreferences(AppPreferences.defaultPreferences, false, StringPreferenceWriter(name, 0))
        }
        // withContext suspends until the write is done, so onDone runs only afterwards and back on
        // the caller's dispatcher.
        onDone()
    }
}

/**
 * The "skip" button of the anonymous name step: the stored anonymous name is left as it is and
 * [onDone] moves the onboarding on.
 */
class OnboardingSkipNameContinuation(
    private val viewModel: OnboardingAnonymousNameViewModel,
    private val onDone: () -> Any?,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        onDone()
    }
}
