package content

/**
 * The purchases pager's view model, under the name the viewer fragment imports; the class is
 * app.chat2.Purchase, the name its Java page and list handlers use.
 */
typealias PurchasesViewModel = app.chat2.Purchase
