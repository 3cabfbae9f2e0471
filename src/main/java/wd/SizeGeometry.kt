package wd

import q2.OffsetValues
import q2.SizeValues

/** Size geometry for the compiled Java drawing code, sizes and offsets as their packed Longs. */
object SizeGeometry {
    /** The packed Offset of the centre of the packed Size [size]. */
    @JvmStatic
    fun getCenter(size: Long): Long =
        OffsetValues.pack(SizeValues.getWidth(size) / 2f, SizeValues.getHeight(size) / 2f)
}
