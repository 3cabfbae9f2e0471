/*
 * Exposes a ChatMessage's sticky flag as a function value through a singleton object.
 */
package app.chat.model

internal object ChatMessageStickyGetter : (ChatMessage) -> Any? {
    override operator fun invoke(property: ChatMessage):Any? {
        return property.sticky
    }
}
