package app.media

import com.google.android.exoplayer2.util.ParsableByteArray
import com.google.android.exoplayer2.util.Util
import java.util.zip.Inflater

/** Decompresses media payloads. */
object FileDecoder {

    /** Inflates [input] into [output] with [inflater]; false when the data is not valid deflate data. */
    @JvmStatic
    fun inflate(input: ParsableByteArray, output: ParsableByteArray, inflater: Inflater): Boolean =
        Util.inflate(input, output, inflater)
}
