/*
 * Lets Java composables read a flow as Compose state through one entry point that picks the right
 * library overload. A StateFlow is read through its own overload, so the state starts at the
 * flow's current value. Any other object is cast to Flow and starts at null. A non-flow argument
 * throws ClassCastException.
 */
package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

/** Flows read as Compose state, in the form the Java composables call it. */
public final class FlowStates {
    private FlowStates() {
    }

    /**
     * The latest value of flow as state read in composer: a StateFlow starts from its current
     * value, any other flow from null until it emits.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static State collectAsState(Object flow, Composer composer) {
        // The branch matters because a plain Flow has no value until it emits, so its overload
        // needs the null initial value, and readers must handle null until the first emission.
        if (flow instanceof StateFlow) {
            return SnapshotStateKt.collectAsState((StateFlow) flow, null, composer, 0, 1);
        }
        return SnapshotStateKt.collectAsState((Flow) flow, null, null, composer, 48, 2);
    }
}
