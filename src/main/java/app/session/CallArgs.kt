package app.session

/** The first two arguments of a call that a CallHandler receives with an Int. */
data class CallArgs(val first: Any?, val second: Any?)
