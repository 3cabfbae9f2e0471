/*
 * Implements two sharing start policies by mode. Mode 0 returns a flow of the single START command
 * no matter what the StateFlow holds. Any other mode returns a flow built from a
 * CollectFlowContinuation over the given StateFlow.
 */
package app.flow;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.SharingCommand;

public final class SharingStartedFactory implements StartingPolicy {
    public final int mode;

    public SharingStartedFactory(int mode) {
        this.mode = mode;
    }

    @Override // app.flow.StartingPolicy
    public final Flow command(StateFlow emitScope) {
        switch (mode) {
            case 0:
                return FlowKt.flowOf(SharingCommand.START);
            default:
                CollectFlowContinuation startedFlow = new CollectFlowContinuation(emitScope, null);
                return FlowKt.flow(startedFlow);
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        // Names mode 0 SharingStarted.Eagerly and every other mode SharingStarted.Lazily, matching
        // the branches in command.
        switch (mode) {
            case 0:
                return "SharingStarted.Eagerly";
            default:
                return "SharingStarted.Lazily";
        }
    }
}
