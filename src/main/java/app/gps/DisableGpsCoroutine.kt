package app.gps

import kotlinx.coroutines.CoroutineScope
import nu.veldezo.event_core.gps_tracking.GpsTrackingService
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class DisableGpsCoroutine(
    private val service: GpsTrackingService,
    private val durationMillis: Long,
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    /** The form the Java handlers build; the completion they pass is not needed before launch. */
    constructor(
        service: GpsTrackingService,
        durationMillis: Long,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(service, durationMillis)

    /** Runs [run] as the body of the coroutine it is launched as. */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = { run() }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }

     /**
      * Passes the stored duration unchanged to disableGpsUseCase.
      */
     suspend fun run() {
        service.disableGpsUseCase(durationMillis)
    }
}
