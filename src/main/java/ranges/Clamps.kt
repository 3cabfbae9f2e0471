package ranges

/** Range clamping helper. */
object Clamps {
    /** [value] kept within [minimum]..[maximum]. */
    @JvmStatic
    fun clamp(value: Int, minimum: Int, maximum: Int): Int = value.coerceIn(minimum, maximum)
}
