/*
 * Exposes a PurchasedItemProperty's keySortOrder as a function value through a singleton object.
 */
package app.chat.model

internal object PurchasedItemPropertyKeySortOrderGetter : (PurchasedItemProperty) -> Any? {
    override operator fun invoke(property: PurchasedItemProperty):Any? {
        return property.keySortOrder
    }
}
