/*
 * Wraps a found value in a present Optional; the non-null parameter rules out an empty one.
 */
package mappers

import java.util.Optional

/**
 * Turns a found value into the result handed to a lookup's callback (results.EmptyResult is the
 * result when nothing was found).
 */
object ResultMapper {
    fun wrap(value: Any): Optional<Any> = Optional.of(value)
}
