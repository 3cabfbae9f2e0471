/*
 * Wraps one VideoSize in a final field fixed at construction.
 */
package render;

import com.google.android.exoplayer2.video.VideoSize;

/**
 * The size of the video frames the renderer outputs.
 */
public final class RenderInfo {
    public final VideoSize videoSize;

    public RenderInfo(VideoSize videoSize) {
        this.videoSize = videoSize;
    }
}
