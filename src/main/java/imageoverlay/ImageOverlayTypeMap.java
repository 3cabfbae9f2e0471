/*
 * Maps ImageOverlayType ordinals to case numbers: TIMELINE gets 1, TRACKING gets 2, and every
 * other slot stays 0.
 */
package imageoverlay;

import nu.veldezo.event_core.feature.image_overlay.ImageOverlayType;

public abstract class ImageOverlayTypeMap {
    public static final int[] $SwitchMap$nu$veldezo$event_core$feature$image_overlay$ImageOverlayType;

    static {
        int[] ordinals = new int[ImageOverlayType.values().length];
        // Catching NoSuchFieldError lets the table build even when a listed constant is missing,
        // leaving that slot at 0.
        try {
            ordinals[ImageOverlayType.TIMELINE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ImageOverlayType.TRACKING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$nu$veldezo$event_core$feature$image_overlay$ImageOverlayType = ordinals;
    }
}
