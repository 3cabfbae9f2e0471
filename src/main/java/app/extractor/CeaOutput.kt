package app.extractor

import com.google.android.exoplayer2.extractor.TrackOutput
import com.google.android.exoplayer2.util.ParsableByteArray

/** Receives CEA caption bytes and their sample metadata. */
interface CeaOutput {

    /** Appends [length] bytes of caption data read from [data]. */
    fun append(length: Int, data: ParsableByteArray)

    /** Emits the sample of the appended bytes. */
    fun emit(timeUs: Long, flags: Int, size: Int, offset: Int, cryptoData: TrackOutput.CryptoData?)
}
