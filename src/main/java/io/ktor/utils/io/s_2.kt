package io.ktor.utils.io

/** A channel bytes are read from. */
interface s_2 {

    /** Whether the channel is closed for reading. */
    val isClosedForRead: Boolean
}
