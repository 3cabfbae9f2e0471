/*
 * Bit arithmetic over the packed changed flags, with two bits per parameter slot.
 */
package app.compose

/**
 * One low bit in each 3-bit parameter slot, starting at bit 1. Bit 0 and each slot's third bit
 * stay outside both masks.
 */
private const val CHANGED_LOW_BITS = 0b001_001_001_001_001_001_001_001_001_001_0
private const val CHANGED_HIGH_BITS = CHANGED_LOW_BITS shl 1
private const val CHANGED_MASK = (CHANGED_LOW_BITS or CHANGED_HIGH_BITS).inv()

/**
 * The changed flags of a composable call, rewritten for a recomposition of the same call: every
 * parameter marked changed or unchanged becomes "same as last time" (compose runtime's
 * updateChangedFlags, which the runtime keeps internal).
 */
fun updateChangedFlags(flags: Int): Int {
    val lowBits = flags and CHANGED_LOW_BITS
    val highBits = flags and CHANGED_HIGH_BITS
    // Per slot, 10 becomes 01, 01 stays 01, 11 stays 11 and 00 stays 00. Bits outside the two
    // masks are kept unchanged.
    return (flags and CHANGED_MASK) or (lowBits or (highBits shr 1)) or ((lowBits shl 1) and highBits)
}
