package mireria

import kotlin.jvm.functions.Function1 as ValueCallback
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.feature.events_overview.MireRiaFragment

class EventClickHandler(
    private val receiver: MireRiaFragment,
) : ValueCallback<Event, Unit> {

    /** The fragment method this handler stands for, when built as a reference to one. */
    private var methodName: String? = null

    /**
     * The handler as a reference to [receiver]'s method [name] (only toggleFavoriteEvent is
     * known), in the form the Java suppliers build it; the other arguments describe the reference.
     */
    constructor(
        arity: Int,
        receiver: MireRiaFragment,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
    ) : this(receiver) {
        methodName = name
    }

    /**
     * Opening an event needs both the shared view model and a context, so it must run while the
     * fragment is attached.
     */
    override fun invoke(event: Event) {
        if (methodName == "toggleFavoriteEvent") {
            receiver.toggleFavoriteEvent(event)
            return
        }
        val vm = receiver.mainViewModel
        val context = receiver.requireContext()
        vm.openEvent(context, event)
    }
}
