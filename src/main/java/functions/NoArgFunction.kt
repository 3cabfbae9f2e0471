package functions

/**
 * The no-argument callback that the code passes around without its types: Kotlin's zero-argument
 * function type returning Any?. Java code uses kotlin.jvm.functions.Function0 for it directly.
 */
typealias NoArgFunction = () -> Any?
