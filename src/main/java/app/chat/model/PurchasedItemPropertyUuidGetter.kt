/*
 * Exposes a PurchasedItemProperty's uuid as a function value through a singleton object.
 */
package app.chat.model

internal object PurchasedItemPropertyUuidGetter : (PurchasedItemProperty) -> Any? {
    override operator fun invoke(property: PurchasedItemProperty):Any? {
        return property.uuid
    }
}
