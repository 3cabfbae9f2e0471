package model

/** An item of a purchased item collection, with its properties, as the image loading reads it. */
typealias ItemImage = shop.ItemHolder
