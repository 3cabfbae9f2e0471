/*
 * Exposes a ShopProductProperty's groupSortOrder as a function value through a singleton object.
 */
package app.chat.model

internal object ShopProductPropertyGroupSortOrderGetter : (ShopProductProperty) -> Any? {
    override operator fun invoke(property: ShopProductProperty):Any? {
        return property.groupSortOrder
    }
}
