package app.debug

/**
 * How the coroutine debug records are kept: with weakRefQueue, a record is dropped as soon as its
 * coroutine is collected.
 */
class DebugConfig(val weakRefQueue: Boolean)
