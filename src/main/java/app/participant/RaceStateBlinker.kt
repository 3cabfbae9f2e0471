package app.participant

import app.event.list.PauseIndicator
import app.icon.StateIcon
import kotlinx.coroutines.delay
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.RaceState
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * While the participant's race is running, toggles the blink state after five seconds;
 * a [PauseIndicator] source only switches it on.
 */
class RaceStateBlinker(
    private val participant: Participant,
    private val source: StateIcon,
    private val blinkState: MutableState<Boolean>,
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    /** The form the composable passes to LaunchedEffect as its block; the continuation is unused. */
    constructor(
        participant: Participant,
        source: StateIcon,
        blinkState: MutableState<Boolean>,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(participant, source, blinkState)

    /** Runs [run] as the effect's suspend block, returning COROUTINE_SUSPENDED while it waits. */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { run() }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    suspend fun run() {
        // Outside the DURING state nothing changes, so the blink state is left as it was.
        if (participant.state.raceState != RaceState.DURING) return
        if (source is PauseIndicator) {
            // Only sets the value when it is false, leaving an already-true state untouched.
            if (!blinkState.value) blinkState.value = true
            return
        }
        // Runs once per call, so blinking repeatedly depends on the caller calling run again.
        delay(5000)
        blinkState.value = !blinkState.value
    }
}
