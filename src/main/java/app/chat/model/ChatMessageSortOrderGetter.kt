/*
 * Exposes a ChatMessage's sortOrder as a function value through a singleton object.
 */
package app.chat.model

internal object ChatMessageSortOrderGetter : (ChatMessage) -> Any? {
    override operator fun invoke(property: ChatMessage):Any? {
        return property.sortOrder
    }
}
