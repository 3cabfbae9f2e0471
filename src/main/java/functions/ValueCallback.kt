package functions

/**
 * The one-value callback that the code passes around without its types: Kotlin's one-argument
 * function type over Any?. Java code uses kotlin.jvm.functions.Function1 for it directly.
 */
typealias ValueCallback = (Any?) -> Any?
