/*
 * The id is checked only when the callback is invoked, so an unknown id throws at that point; for
 * 15 the action's own result is dropped and Unit is returned.
 */
package ui

/**
 * A no-argument result callback; [id] selects what it does with [action]. Id 15 is the success of
 * leaving a chat: the caller's done callback runs.
 */
class ActionCallback(val action: Any?, val id: Int) : () -> Any? {

    override fun invoke(): Any? = when (id) {
        15 -> {
            (action as () -> Any?).invoke()
            Unit
        }
        else -> throw IllegalArgumentException("No action callback with id $id")
    }
}
