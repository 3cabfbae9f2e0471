/*
 * One Forest object is exposed under three names. The static log, error and e entry points wrap it
 * so Java can call it directly.
 */
package logging

/**
 * The app's log front: messages sent to [forest] (also reachable as [instance] and [tree]) go to
 * every planted tree. Trees are planted by adding them to [trees] and refreshing [treeArray]
 * while holding the lock on [trees]; readers only use the array, so they need no lock.
 */
object Logger2 {

    @JvmField
    val trees = ArrayList<LogTree>()

    /**
     * The field is volatile and replaced as a whole, never changed in place, so a reader iterating
     * one snapshot never sees a half-updated array.
     */
    @JvmField
    @Volatile
    var treeArray: Array<LogTree> = emptyArray()

    /** Sends each message on to all planted trees. */
    @JvmField
    val forest: LogTree = Forest()

    @JvmField
    val instance: LogTree = forest

    @JvmField
    val tree: LogTree = forest

    /** The same forest as a [Logger] object, for the Java screens that log through one. */
    @JvmField
    val logger: Logger = Logger.shared

    @JvmStatic
    fun log(message: String, vararg args: Any?) = forest.log(message, *args)

    @JvmStatic
    fun error(t: Throwable) = forest.error(t)

    /** Logs [message] at error priority. */
    @JvmStatic
    fun e(message: String, vararg args: Any?) = forest.error(message, *args)

    private class Forest : LogTree() {
        override fun prepareLog(priority: Int, t: Throwable?, message: String?, args: Array<out Any?>) {
            // Each planted tree gets the raw message and args, so it applies its own isLoggable,
            // tag and formatting.
            for (planted in treeArray) {
                planted.prepareLog(priority, t, message, args)
            }
        }

        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            for (planted in treeArray) {
                // The finished text goes on with no args, so it is not formatted a second time.
                planted.prepareLog(priority, t, message, emptyArray())
            }
        }
    }
}
