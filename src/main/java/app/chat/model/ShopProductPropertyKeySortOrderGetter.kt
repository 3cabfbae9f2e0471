/*
 * Exposes a ShopProductProperty's keySortOrder as a function value through a singleton object.
 */
package app.chat.model

internal object ShopProductPropertyKeySortOrderGetter : (ShopProductProperty) -> Any? {
    override operator fun invoke(property: ShopProductProperty):Any? {
        return property.keySortOrder
    }
}
