/*
 * Exposes the Compose foundation's default arrangements as static fields read once at class load;
 * defaultVertical and top hold the same Top arrangement, and defaultArrangement holds the
 * Arrangement object itself.
 */
package layout;

import androidx.compose.foundation.layout.Arrangement;

/** The default arrangements of the Compose Column and Row. */
public final class Arrangements {
    /** A Column's default: children packed at the top. */
    public static final Arrangement.Vertical defaultVertical = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
    /** A Row's default: children packed at the start. */
    public static final Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
    /** The Arrangement object that holds the default arrangements. */
    public static final Arrangement defaultArrangement = Arrangement.INSTANCE;

    private Arrangements() {
    }
}
