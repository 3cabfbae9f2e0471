/*
 * Saves the view model's current filter inside a coroutine, written by hand as a SuspendLambda
 * state machine. invoke builds a fresh instance bound to the given continuation and runs
 * invokeSuspend on it. In state 0, a null filter ends the job without saving or signalling.
 * Otherwise it calls saveFilter, and state 1 takes over if that call suspends. Either way,
 * filterChannel is signalled once the save has returned.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.eventfilter2

import com.google.android.gms.measurement.internal.p0_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import nu.veldezo.event_core.feature.events_filter_map.filter.EventFilterViewModel
import signals.SignalUtils

class EventFilterSaveJob(
    val viewModel: EventFilterViewModel,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {

    /**
     * Holds the view model across the suspension so state 1 can signal the same channel.
     */
    var suspendedViewModel: EventFilterViewModel? = null
    /**
     * 0 before the first run and 1 while waiting on saveFilter; any other value throws.
     */
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return EventFilterSaveJob(viewModel, completion as Continuation<Any?>)
    }

    override operator fun invoke(value: Any?, value2: Any?): Any? {
        return (create(value as CoroutineScope, value2 as Continuation<*>) as EventFilterSaveJob)
            .invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                p0_2.Q0(result.value)

                val thisViewModel = viewModel
                val filter = thisViewModel.mutableFilterLiveData.value

                if (filter != null) {
                    // The label and the saved view model must be set before saveFilter, because a
                    // resume can arrive before this call returns.
                    label = 1
                    suspendedViewModel = thisViewModel

                    // If saveFilter completes without suspending, the channel is signalled right
                    // away within this same call.
                    if (thisViewModel.eventFilterRepository.saveFilter(filter, this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    SignalUtils.send(thisViewModel.filterChannel)
                }
            }

            1 -> {
                val thisViewModel = suspendedViewModel!!

                p0_2.Q0(result.value)
                SignalUtils.send(thisViewModel.filterChannel)
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
