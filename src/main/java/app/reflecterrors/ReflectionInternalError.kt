package app.reflecterrors

/** An internal error of the reflection code. */
typealias ReflectionInternalError = kotlin.reflect.jvm.internal.KotlinReflectionInternalError
