package io.ktor.utils.io

/** A byte channel that can be cancelled. */
interface o_2 : s_2 {

    /** Cancels the channel with [cause]; false when it was already closed. */
    fun i(cause: Throwable?): Boolean
}
