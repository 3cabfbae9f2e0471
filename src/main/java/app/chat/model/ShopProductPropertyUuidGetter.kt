/*
 * Exposes a ShopProductProperty's uuid as a function value through a singleton object.
 */
package app.chat.model

internal object ShopProductPropertyUuidGetter : (ShopProductProperty) -> Any? {
    override operator fun invoke(property: ShopProductProperty):Any? {
        return property.uuid
    }
}
