package mireria

import kotlin.jvm.functions.Function1 as ValueCallback
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.feature.events_overview.MireRiaFragment

class EventClickHandler(
    private val receiver: MireRiaFragment,
) : ValueCallback<Event, Unit> {

    /**
     * Opening an event needs both the shared view model and a context, so it must run while the
     * fragment is attached.
     */
    override fun invoke(event: Event) {
        val vm = receiver.mainViewModel
        val context = receiver.requireContext()
        vm.openEvent(context, event)
    }
}
