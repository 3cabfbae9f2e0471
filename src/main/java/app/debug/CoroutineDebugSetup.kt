/*
 * Sets up coroutine debugging statically, once, when the class is first initialized. The
 * companion's init block tags a fresh exception with the AppContextHolder class name, sets
 * debugEnabled, and builds the DebugConfig and DebugProbes that callers read as plain static
 * fields through @JvmField.
 */
package app.debug

import appcontext.AppContextHolder
import trace.tagException
import java.text.SimpleDateFormat

abstract class CoroutineDebugSetup {

    companion object {
        @JvmField
        val debugEnabled: Boolean

        @JvmField
        val debugConfig: DebugConfig

        @JvmField
        val debugProbes: DebugProbes

        init {
            val exception = Exception()
            tagException(AppContextHolder::class.java.simpleName, exception)
            SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
            DebugConfig(false)
            debugEnabled = true
            // Optional attach helper; null when the class is missing or cannot be created
            val dynamicAttach = runCatching {
                @Suppress("UNCHECKED_CAST")
                Class.forName("kotlinx.coroutines.debug.internal.ByteBuddyDynamicAttach").constructors[0]
                    .newInstance() as (Boolean) -> Unit
            }.getOrNull()
            // These fields are assigned inside init, so they are fixed before any caller can read
            // them.
            debugConfig = DebugConfig(true)
            debugProbes = DebugProbes()
        }
    }
}
