/*
 * Adapts a platform MediaCodec to ExoPlayer's MediaCodecAdapter interface, mostly by passing each
 * call straight to the codec. Below API 21 it caches the codec's input and output buffer arrays at
 * construction and serves buffers from them by index. It refreshes the output array whenever
 * dequeueing reports that the buffers changed. From API 21 it asks the codec for each buffer
 * instead. Dequeue calls never wait, and release drops the caches before releasing the codec.
 */
package app.media;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import com.google.android.exoplayer2.decoder.CryptoInfo;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.mediacodec.MediaCodecAdapter.OnFrameRenderedListener;

import java.nio.ByteBuffer;

public final class CodecAdapter implements com.google.android.exoplayer2.mediacodec.MediaCodecAdapter {
    public final MediaCodec codec;
    public ByteBuffer[] inputBuffers;
    /**
     * Filled only below API 21. It is replaced in dequeueOutputBufferIndex when the codec reports
     * changed output buffers, so later indices resolve against the current array.
     */
    public ByteBuffer[] outputBuffers;

    public CodecAdapter(MediaCodec mediaCodec) {
        this.codec = mediaCodec;
        if(Util.SDK_INT < 21) {
            this.inputBuffers = mediaCodec.getInputBuffers();
            this.outputBuffers = mediaCodec.getOutputBuffers();
        }
    }

    @Override
    public final void flush() {
        this.codec.flush();
    }

    @Override
    public final ByteBuffer getInputBuffer(int index) {
        if(Util.SDK_INT >= 21) {
            return this.codec.getInputBuffer(index);
        }
        return this.inputBuffers[index];
    }

    @Override
    public final MediaFormat getOutputFormat() {
        return this.codec.getOutputFormat();
    }

    @Override
    public final ByteBuffer getOutputBuffer(int index) {
        if(Util.SDK_INT >= 21) {
            return this.codec.getOutputBuffer(index);
        }
        return this.outputBuffers[index];
    }

    @Override
    public final void queueSecureInputBuffer(int index, int offset, CryptoInfo cryptoData, long presentationTimeUs, int flags) {
        // The ExoPlayer crypto holder is converted to the platform form. No size argument is
        // passed, because the clear and encrypted byte counts travel inside the crypto info.
        MediaCodec.CryptoInfo cryptoInfo = cryptoData.getFrameworkCryptoInfo();
        this.codec.queueSecureInputBuffer(index, offset, cryptoInfo, presentationTimeUs, flags);
    }

    @Override
    public final void release() {
        // The caches are cleared before the codec is released. Below API 21, a buffer lookup after
        // release therefore throws NullPointerException instead of returning a buffer of the
        // released codec.
        this.inputBuffers = null;
        this.outputBuffers = null;
        this.codec.release();
    }

    @Override
    public final void releaseOutputBuffer(int index, long renderTimeNs) {
        this.codec.releaseOutputBuffer(index, renderTimeNs);
    }

    @Override
    public final void releaseOutputBuffer(int index, boolean render) {
        this.codec.releaseOutputBuffer(index, render);
    }

    @Override
    public final void setOnFrameRenderedListener(OnFrameRenderedListener listener, Handler handler) {
        // The wrapper reports this adapter, not the raw MediaCodec, to the listener. The handler
        // picks the thread the callback runs on.
        MediaCodec.OnFrameRenderedListener callback = (mediaCodec, presentationTimeUs, nanoTime) -> listener.onFrameRendered(this, presentationTimeUs, nanoTime);
        this.codec.setOnFrameRenderedListener(callback, handler);
    }

    @Override
    public final void setOutputSurface(Surface surface) {
        this.codec.setOutputSurface(surface);
    }

    @Override
    public final void setParameters(Bundle bundle) {
        this.codec.setParameters(bundle);
    }

    @Override
    public final void setVideoScalingMode(int scalingMode) {
        this.codec.setVideoScalingMode(scalingMode);
    }

    @Override
    public final void queueInputBuffer(int index, int offset, int size, long presentationTimeUs, int flags) {
        this.codec.queueInputBuffer(index, offset, size, presentationTimeUs, flags);
    }

    public final void reset() {
    }

    @Override
    public final int dequeueInputBufferIndex() {
        return this.codec.dequeueInputBuffer(0L);
    }

    @Override
    public final int dequeueOutputBufferIndex(MediaCodec.BufferInfo bufferInfo) {
        int index;
        // Retries until the result is not -3, so callers never see that code. They get a buffer
        // index, or another negative code such as -1 when nothing is ready or -2 when the output
        // format changed.
        do {
            MediaCodec mediaCodec = this.codec;
            index = mediaCodec.dequeueOutputBuffer(bufferInfo, 0L);
            // -3 signals that the output buffers changed
            if(index == -3 && Util.SDK_INT < 21) {
                this.outputBuffers = mediaCodec.getOutputBuffers();
            }
        }
        while(index == -3);
        return index;
    }

    /** The wrapped codec is never reconfigured in place. */
    @Override
    public final boolean needsReconfiguration() {
        return false;
    }

    /** The codec's metrics; null below API 26, where MediaCodec has none. */
    @Override
    public final android.os.PersistableBundle getMetrics() {
        return Util.SDK_INT >= 26 ? this.codec.getMetrics() : null;
    }
}
