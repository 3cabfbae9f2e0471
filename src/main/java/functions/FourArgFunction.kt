package functions

/**
 * The four-argument callback that the code passes around without its types: Kotlin's
 * four-argument function type over Any?. Java code uses kotlin.jvm.functions.Function4 for it
 * directly.
 */
typealias FourArgFunction = (Any?, Any?, Any?, Any?) -> Any?
