/*
 * Implements a two-argument function with a continuation, choosing its behaviour by id. Only id 4
 * is handled: it maps a Profile to its participant.
 */
package app.profile

import nu.veldezo.event_core.data.model.Profile
import kotlin.coroutines.Continuation

/**
 * Profile transforms run as suspend blocks of the view models' flows; [id] picks the transform.
 * 4: CompareViewModel's profile, mapped to the participant linked to it (null when none).
 */
class ProfileLambda(
    private val completion: Continuation<Any?>?,
    private val owner: Any?,
    private val id: Int
) : Function2<Any?, Continuation<Any?>, Any?> {

    /**
     * The result is returned directly without suspending; any other id throws
     * IllegalStateException naming the owner.
     */
    override fun invoke(value: Any?, continuation: Continuation<Any?>): Any? = when (id) {
        // A null profile gives null instead of throwing.
        4 -> (value as Profile?)?.participant
        else -> throw IllegalStateException("No profile transform $id for $owner")
    }
}
