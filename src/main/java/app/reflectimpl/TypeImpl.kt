@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.reflectimpl

/** The reflection type implementation, which holds the descriptor type. */
internal typealias TypeImpl = kotlin.reflect.jvm.internal.KTypeImpl
