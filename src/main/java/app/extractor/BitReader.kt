package app.extractor

/** Reads a byte array bit by bit. */
typealias BitReader = com.google.android.exoplayer2.util.ParsableBitArray
