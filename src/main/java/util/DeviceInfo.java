/*
 * SDK_INT is read once, when the class initializes, and kept as a static.
 */
package util;

import android.os.Build;

/**
 * Facts about the device the app runs on.
 */
public final class DeviceInfo {
    private DeviceInfo() {
    }

    /** The Android API level of the device. */
    public static final int SDK_INT = Build.VERSION.SDK_INT;
}
