/*
 * Overwrites the whole trace in place with one synthetic frame carrying tag, so the original
 * frames are lost.
 */
package trace

/**
 * Replaces exception's stack trace with one artificial frame naming tag, so a trace that holds it
 * shows where a recorded stack begins; returns exception.
 */
fun <T : Throwable> tagException(tag: String, exception: T): T {
    exception.stackTrace = arrayOf(StackTraceElement("\b\b\b($tag", "\b", "\b", -1))
    return exception
}
