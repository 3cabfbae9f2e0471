/*
 * Exposes one destination id constant for navigating to the overlay screen from Java code.
 */
package imageoverlaynav;

import com.mylaps.eventapp.ljubljanamarathon.R;

/**
 * Navigation to the image overlay screen.
 */
public final class ImageOverlayNavigation {
    /** The destination id of the image overlay screen in the main graph. */
    public static final int id = R.id.imageOverlayFragment;

    private ImageOverlayNavigation() {
    }
}
