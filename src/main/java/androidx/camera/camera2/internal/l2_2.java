/*
 * Static helper that returns the stream configuration map's high-resolution output sizes for the
 * given image format.
 */
package androidx.camera.camera2.internal;

import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Size;

public abstract class l2_2 {
    public static Size[] highResolutionSizes(StreamConfigurationMap streamConfigurationMap, int format) {
        return streamConfigurationMap.getHighResolutionOutputSizes(format);
    }
}
