/*
 * Exposes a ChatMessage's messageTime as a function value through a singleton object.
 */
package app.chat.model

internal object ChatMessageMessageTimeGetter : (ChatMessage) -> Any? {
    override operator fun invoke(property: ChatMessage):Any? {
        return property.messageTime
    }
}
