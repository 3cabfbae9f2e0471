/*
 * A callback that does nothing and returns Unit, for any slot typed () -> Any.
 */
package app.chat.sync

object EmptyAction : () -> Any {
    override fun invoke(): Any {
        return Unit
    }
}
