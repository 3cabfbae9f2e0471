package app.mp4

/** MP4 atom helpers. */
object Atoms {

    /** The version byte of a full atom's version-and-flags int. */
    @JvmStatic
    fun parseFullVersion(fullAtomInt: Int): Int = (fullAtomInt ushr 24) and 0xFF
}
