/*
 * Maps the template codes the server sends to page layouts; code 0, DEFAULT, is the only entry.
 */
package app.analytics2

/**
 * The page layouts a purchased item can be shown with, by the template code the server sends.
 * Codes without a layout of their own are shown with [DEFAULT].
 */
enum class PurchasedItemTemplateCode(val code: Long) {
    DEFAULT(0L),
}
