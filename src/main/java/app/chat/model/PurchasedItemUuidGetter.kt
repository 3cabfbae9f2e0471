/*
 * Exposes a PurchasedItem's uuid as a function value through a singleton object.
 */
package app.chat.model

internal object PurchasedItemUuidGetter : (PurchasedItem) -> Any? {
    override operator fun invoke(property: PurchasedItem):Any? {
        return property.uuid
    }
}
