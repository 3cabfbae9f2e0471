package text

/** What a typeface is resolved from: family, synthesis, weight, style and the loader's cache key. */
data class PurchasedItemPriceKey(
    val family: Product,
    val synthesis: ShopProductService,
    val weight: Int,
    val style: Int,
    val cacheKey: Any?,
)
