/*
 * Passes each non-null value to the fragment's handleFailure when kind is 0; other kinds and null
 * values are dropped, so the fragment never sees them.
 */
package app.activity

import app.close.fragment.BaseCloseFragment
import app.handlers.ValueHandler

/**
 * Observes a view model's store for a fragment; kind 0 hands each value the store emits (a
 * failure) to the fragment's failure handler. Null values are skipped.
 */
class FragmentObserverFunction(val kind: Int, val fragment: BaseCloseFragment) : ValueHandler {

    override fun invoke(value: Any?) {
        if (kind == 0 && value != null) {
            fragment.handleFailure(value)
        }
    }
}
