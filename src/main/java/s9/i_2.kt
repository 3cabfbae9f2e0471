package s9

/** Result helpers under a shrunk name. */
object i_2 {

    /** Throws the exception of a failed [Result]; any other value passes. */
    @JvmStatic
    fun y0(value: Any?) {
        if (value is Result<*>) value.getOrThrow()
    }
}
