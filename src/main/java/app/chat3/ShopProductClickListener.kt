package app.chat3

/**
 * Opens the detail sheet of a shop product message when its bubble is tapped (see
 * ChatMessageDetailListener).
 */
typealias ShopProductClickListener = ChatMessageDetailListener
