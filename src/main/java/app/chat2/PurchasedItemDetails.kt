package app.chat2

import app.chat.model.PurchasedItem
import app.chat.model.PurchasedItemProperty
import shop.ItemHolder

/** The purchased item itself, whose fields fill the page. */
fun ItemHolder.details(): PurchasedItem = item

/** The item's property rows, listed under their group headers. */
val ItemHolder.propertyItems: List<PurchasedItemProperty>
    get() = properties
