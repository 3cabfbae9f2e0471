package media;

import com.google.android.exoplayer2.ExoPlayerLibraryInfo;

/**
 * The player implementation; reading INSTANCE_STATE makes sure the player library is registered.
 */
public final class PlayerEngine {
    public static final int INSTANCE_STATE = ExoPlayerLibraryInfo.VERSION_INT;

    private PlayerEngine() {
    }
}
