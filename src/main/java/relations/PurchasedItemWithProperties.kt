package relations

/**
 * A purchased item with its properties, as the converters name it; the Room relation the DAO fills
 * is shop.ItemHolder.
 */
typealias PurchasedItemWithProperties = shop.ItemHolder
