package app.actions

/** One-argument conversion or callback; [id] selects which one runs. */
class VectorConverters(@JvmField val id: Int) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        return when (id) {
            // Ids 0 to 2 ignore the value.
            0, 1, 2 -> Unit
            3 -> {
                (value as () -> Any?).invoke()
                Unit
            }
            4 -> {
                android.support.v4.media.session.a.D(value)
                // This branch never returns normally.
                throw NullPointerException()
            }
            5 -> {
                val packed = (value as v3.f_2).a
                // The high 32 bits hold the first float's bits and the low 32 bits hold the
                // second's. For example, 1.0f and 2.0f pack as 0x3F800000_40000000.
                i1.p_2(Float.fromBits((packed shr 32).toInt()), Float.fromBits((packed and 0xffffffffL).toInt()))
            }
            6 -> {
                val pair = value as i1.p_2
                // The mask stops a negative float's sign-extended bits from overwriting the high
                // half.
                val packed = (pair.a.toRawBits().toLong() shl 32) or (pair.b.toRawBits().toLong() and 0xffffffffL)
                v3.f_2(packed)
            }
            7 -> i1.o_2((value as v3.e_2).a)
            8 -> v3.e_2((value as i1.o_2).a)
            9 -> i1.o_2((value as Number).toFloat())
            10 -> (value as i1.o_2).a
            11 -> {
                val packed = (value as v3.g_2).a_2
                // Both halves are read as signed ints, then widened to float.
                i1.p_2((packed shr 32).toInt().toFloat(), (packed and 0xffffffffL).toInt().toFloat())
            }
            12 -> {
                val pair = value as i1.p_2
                // Values are rounded half up, so 2.5 becomes 3 and -2.5 becomes -2.
                v3.g_2(p0.r_2.h(Math.round(pair.a), Math.round(pair.b)))
            }
            13 -> {
                val packed = (value as v3.i_2).a
                i1.p_2((packed shr 32).toInt().toFloat(), (packed and 0xffffffffL).toInt().toFloat())
            }
            14 -> {
                val pair = value as i1.p_2
                val roundedFirst = Math.round(pair.a)
                // Negative results clamp to 0, so -3.7 rounds to -4 and becomes 0.
                val first = if (roundedFirst < 0) 0 else roundedFirst
                val roundedSecond = Math.round(pair.b)
                v3.i_2(s9.i_2.b(first, if (roundedSecond >= 0) roundedSecond else 0))
            }
            // The value is truncated before widening, so 2.9 becomes 2.0.
            15 -> i1.o_2((value as Number).toInt().toFloat())
            // Truncation is toward zero: 2.9 gives 2 and -2.9 gives -2.
            16 -> (value as i1.o_2).a.toInt()
            17 -> {
                val packed = (value as q2.c_2).a
                i1.p_2(q2.c_2.d(packed), q2.c_2.e(packed))
            }
            18 -> {
                val pair = value as i1.p_2
                q2.c_2(com.bumptech.glide.c_2.m(pair.a, pair.b))
            }
            19 -> {
                val rect = value as q2.d_2
                i1.r_2(rect.a_2, rect.b, rect.c, rect.d)
            }
            20 -> {
                val quad = value as i1.r_2
                q2.d_2(quad.a, quad.b, quad.c, quad.d)
            }
            21 -> {
                val packed = (value as q2.f_2).a
                i1.p_2(q2.f_2.d(packed), q2.f_2.b(packed))
            }
            else -> {
                val pair = value as i1.p_2
                q2.f_2(wd.a.b(pair.a, pair.b))
            }
        }
    }

    /**
     * Shared instances exist for ids 2 to 22, but ids 0, 1 and 4 have none.
     */
    companion object {
        @JvmField val ignoreScope = VectorConverters(2)
        @JvmField val invokeCallback = VectorConverters(3)
        @JvmField val packedFloatsToPair = VectorConverters(5)
        @JvmField val pairToPackedFloats = VectorConverters(6)
        @JvmField val floatValueToSingle = VectorConverters(7)
        @JvmField val singleToFloatValue = VectorConverters(8)
        @JvmField val floatToSingle = VectorConverters(9)
        @JvmField val singleToFloat = VectorConverters(10)
        @JvmField val packedIntsToPair = VectorConverters(11)
        @JvmField val pairToPackedInts = VectorConverters(12)
        @JvmField val packedSizeToPair = VectorConverters(13)
        @JvmField val pairToPackedSize = VectorConverters(14)
        @JvmField val intToSingle = VectorConverters(15)
        @JvmField val singleToInt = VectorConverters(16)
        @JvmField val offsetToPair = VectorConverters(17)
        @JvmField val pairToOffset = VectorConverters(18)
        @JvmField val rectToQuad = VectorConverters(19)
        @JvmField val quadToRect = VectorConverters(20)
        @JvmField val sizeToPair = VectorConverters(21)
        @JvmField val pairToSize = VectorConverters(22)
    }
}
