/*
 * Stores a remembered value in the composer's slot, then schedules the key hash to be set on the
 * node being emitted; setCompositeKeyHash is just another name for update.
 */
package keys;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** Writes a layout node's composite key hash, as the inlined Compose Layout code does. */
public final class CompositeKeys {
    private CompositeKeys() {
    }

    /** Remembers {@code keyHash} and applies {@code setKeyHash} with it to the current node. */
    public static void update(Integer remembered, Composer composer, int keyHash, Function2 setKeyHash) {
        composer.updateRememberedValue(remembered);
        // apply runs setKeyHash against the current node when the composer applies its changes,
        // with the boxed keyHash as the value.
        composer.apply(Integer.valueOf(keyHash), setKeyHash);
    }

    /** The same as {@link #update}. */
    public static void setCompositeKeyHash(Integer remembered, Composer composer, int keyHash, Function2 setKeyHash) {
        update(remembered, composer, keyHash, setKeyHash);
    }
}
