/*
 * Lazily creates one instance from the creator on the first getInstance call, using double-checked
 * locking on a volatile field. The creator is dropped after use, so later arguments are ignored.
 */
package com.garvizo.close.channel.sdk

open class SingletonHolder<out T, in A>(creator: (A) -> T) {

    private var creator: ((A) -> T)? = creator

    @Volatile
    private var instance: T? = null

    fun getInstance(application: A): T {
        val i = instance
        if (i != null) {
            return i
        }

        return synchronized(this) {
            val i2 = instance
            if (i2 != null) {
                i2
            } else {
                val created = creator!!.invoke(application)
                instance = created
                creator = null
                created
            }
        }
    }
}
