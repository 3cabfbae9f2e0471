package channel.copy

import failure.Failure
import java.nio.ByteBuffer
import java.nio.channels.WritableByteChannel
import kotlin.jvm.internal.Ref
import transfer.TransferState

/**
 * Lambda called for each ByteBuffer that is to be written to [target].
 *
 * @param numBytesToRead is the total number of bytes that may be written to the target channel.
 * @param numBytesRead is a [Ref.LongRef] through which we return how many bytes have been written to the
 *  target channel so far.
 */
class CopyToChannelLambda(
    private val numBytesToRead: Long,
    private val numBytesRead: Ref.LongRef,
    private val target: WritableByteChannel
) : Function1<ByteBuffer, Unit> {

    /**
     * Each call adds the bytes written from this buffer to numBytesRead, so the running total
     * never passes numBytesToRead. An empty buffer adds nothing.
     */
    override fun invoke(byteBuffer: ByteBuffer) {
        // Calculate how many bytes will be read after this iteration.
        val newBytesRead = numBytesRead.element + byteBuffer.remaining()

        if (newBytesRead > numBytesToRead) {
            /**
             * The buffer holds more bytes than we still want to write, so its "limit" is lowered
             * for the write and restored afterwards. If we don't do this, and just call
             * channel.write(byteBuffer), we would keep writing bytes until we've consumed the whole
             * buffer, writing too many bytes to the target channel.
             *
             * Take this example:
             * numBytesToRead=5, numBytesRead=3, byteBuffer=[1,2,3,4]
             * We write 2 bytes (4 bytes available, but only want 2 more), resulting in 5 bytes
             * written in total. This is good, as 2 = 5 - 3.
             */
            val limit = byteBuffer.limit()
            // The toInt() assumes the remaining allowance fits in an Int; this holds because it is
            // smaller than byteBuffer.remaining(), itself an Int.
            byteBuffer.limit(byteBuffer.position() + (numBytesToRead - numBytesRead.element).toInt())

            // A channel may write fewer bytes than remain, so the write repeats until the lowered
            // limit is reached.
            while (byteBuffer.hasRemaining()) {
                target.write(byteBuffer)
            }

            // Restore the original limit; the bytes that were not written stay in the buffer.
            byteBuffer.limit(limit)

            // This sets the total to exactly numBytesToRead, e.g. 3 + (5 - 3) = 5, so later
            // buffers take the else branch with nothing more allowed only if they are empty.
            numBytesRead.element += (numBytesToRead - numBytesRead.element)
        } else {
            var bytesWritten = 0L
            while (byteBuffer.hasRemaining()) {
                // The whole buffer fits, so write all of it to the target channel.
                bytesWritten += target.write(byteBuffer)
            }
            // The sum of the write results is used rather than remaining(), so the total counts
            // what the channel accepted.
            numBytesRead.element += bytesWritten
        }
    }
}

/**
 * Called when a failure occurs: marks [state] as no longer running and passes the failure on.
 */
class TransferFailureLambda(
    private val state: TransferState,
    private val onFailure: (Failure) -> Unit,
    private val length: Long
) : (Failure) -> Unit {

    /**
     * The state is marked stopped before the callback runs, so the callback already sees isRunning
     * as false.
     */
    override fun invoke(failure: Failure) {
        state.isRunning = false
        onFailure.invoke(failure)
    }
}
