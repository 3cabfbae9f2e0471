package model

import relations.PurchasedItemCollectionWithItems

/** The purchased item collections a request returned, each with its items. */
class PurchasedItemCollectionsResult(private val collections: List<PurchasedItemCollectionWithItems>) {

    fun collections(): List<PurchasedItemCollectionWithItems> = collections
}
