/*
 * Exposes a PurchasedItem's sortOrder as a function value through a singleton object.
 */
package app.chat.model

internal object PurchasedItemSortOrderGetter : (PurchasedItem) -> Any? {
    override operator fun invoke(property: PurchasedItem):Any? {
        return property.sortOrder
    }
}
