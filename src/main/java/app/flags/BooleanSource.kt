/*
 * An indexed source of booleans whose one method can be written as a lambda.
 */
package app.flags

/**
 * A row of flags read by index.
 */
fun interface BooleanSource {
    fun valueAt(index: Int): Boolean
}
