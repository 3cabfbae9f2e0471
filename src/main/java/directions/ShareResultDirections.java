/*
 * Holds the destination id as a constant; the private constructor keeps the class from being
 * instantiated.
 */
package directions;

import com.mylaps.eventapp.ljubljanamarathon.R;

/**
 * Navigation from the share result screen.
 */
public final class ShareResultDirections {
    /** The destination id of the share result screen in the main graph. */
    public static final int CODE = R.id.shareResultFragment;

    private ShareResultDirections() {
    }
}
