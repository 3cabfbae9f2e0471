package relations

/**
 * A shop product with its properties, as the converters name it; the Room relation the DAO fills
 * is entities.ShopProductFull.
 */
typealias ShopProductWithProperties = entities.ShopProductFull
