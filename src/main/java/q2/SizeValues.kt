package q2

/**
 * Size accessors for the compiled Java drawing code, which holds a Size as its packed Long (the
 * width's float bits high, the height's low); Size is a value class, so Java can't call its members.
 */
object SizeValues {
    /** The width of the packed Size [size]. */
    @JvmStatic
    fun getWidth(size: Long): Float = Float.fromBits((size ushr 32).toInt())

    /** The height of the packed Size [size]. */
    @JvmStatic
    fun getHeight(size: Long): Float = Float.fromBits((size and 0xFFFFFFFFL).toInt())
}
