/*
 * Exposes a ChatMessage's uuid as a function value through a singleton object.
 */
package app.chat.model

internal object ChatMessageUuidGetter : (ChatMessage) -> Any? {
    override operator fun invoke(property: ChatMessage):Any? {
        return property.uuid
    }
}
