/*
 * Java-callable form of Compose's node updater: it compares a value with the one remembered in the
 * composition and reruns a setter only when the value changed.
 */
package nodes;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** Compose's Updater.set for Java callers: sets a node property when its value changed. */
public final class NodeUpdater {
    private NodeUpdater() {
    }

    /** On insert, or when {@code value} differs from the remembered one, applies {@code block}. */
    public static void set(Composer composer, Object value, Function2 block) {
        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), value)) {
            // The value is remembered first, so the next recomposition compares against this
            // value.
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }
}
