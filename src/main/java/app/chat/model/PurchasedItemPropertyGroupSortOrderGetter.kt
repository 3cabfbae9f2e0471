/*
 * Exposes a PurchasedItemProperty's groupSortOrder as a function value through a singleton object.
 */
package app.chat.model

internal object PurchasedItemPropertyGroupSortOrderGetter : (PurchasedItemProperty) -> Any? {
    override operator fun invoke(property: PurchasedItemProperty):Any? {
        return property.groupSortOrder
    }
}
